/*
 * Checks that the catalog fragment lists the chapters held in ReaderStatus, and that a row tap
 * turns into actions on the BasicVariable listener. The test fills the shared ReaderStatus book,
 * chapter list and position, and records every action with its params. It then attaches the
 * fragment to a bare FragmentActivity and reads the row labels through the ListView's adapter.
 * Last, it clicks rows and checks the action names and the Position sent with the first action.
 */
package com.torbebex.reader.module.reader.child

import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.reader.ReaderStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogMarkFragmentTest {

    @Test
    fun theCatalogListsTheChaptersAndATapMovesTheReader() {
        ReaderStatus.book = Book().apply { bookId = "1001" }
        // ReaderStatus is process-wide, so chapters left by another test are cleared before these
        // three are added with sequences 1, 2 and 3.
        ReaderStatus.chapters.clear()
        listOf("第一章", "第二章", "第三章").forEachIndexed { i, name ->
            ReaderStatus.chapters.add(Chapter().apply {
                sequence = i + 1
                this.name = name
            })
        }
        ReaderStatus.position = Position("1001", 1, 0, 1)
        val events = mutableListOf<Pair<String, HashMap<String, Any?>?>>()
        BasicVariable.setActionListener { action, params -> events.add(action to params) }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CatalogMarkFragment()
        // commitNow attaches the fragment at once, so requireView() on the next line already has
        // the ListView.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as ListView
        assertEquals(listOf("第一章", "第二章", "第三章"), (0 until list.count).map { list.adapter.getItem(it) })

        // Two rows are clicked, and exactly two actions are expected in all: a position change
        // whose Position has 2 as its second value, then a close.
        list.performItemClick(null, 2, 2)
        list.performItemClick(null, 1, 1)
        assertEquals(listOf("reader_position_changed", "close_catalog_mark"), events.map { it.first })
        assertEquals(Position("1001", 2, 0, 1), events[0].second!!["position"])
        // The listener is held by BasicVariable for the whole process, so it is set back to null
        // before the test ends.
        BasicVariable.setActionListener(null)
    }
}
