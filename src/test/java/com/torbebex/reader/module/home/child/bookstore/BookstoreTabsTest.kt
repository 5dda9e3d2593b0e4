/*
 * Robolectric tests for BookstoreTabAdapter driving a MagicIndicator and its CommonNavigator. The
 * first test checks three things: selection and scroll progress set each BookstoreTitleView's
 * scale, bold weight and colour, and a tap reports its index and channel to the TabListener. The
 * second test checks that setChannels writes the new channels into the adapter's list and rebuilds
 * the titles. The title helper digs through the navigator's view tree to reach one title by index.
 */
package com.torbebex.reader.module.home.child.bookstore

import android.app.Activity
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookstoreTabsTest {

    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own freshly
     * set-up activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Reaches the title at index through fixed child positions of the navigator's layout; the
     * title row is the second child two levels down. Any change in that nesting makes these casts
     * fail.
     */
    private fun title(navigator: CommonNavigator, index: Int): BookstoreTitleView {
        val row = ((navigator.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(1)
        return (row as android.view.ViewGroup).getChildAt(index) as BookstoreTitleView
    }

    @Test
    fun theSelectedChannelTitleIsFullSizeAndBoldAndATapSelectsItsPage() {
        val tapped = ArrayList<String>()
        val channels = mutableListOf("推荐", "男生", "女生")
        val adapter = BookstoreTabAdapter(channels, object : BookstoreTabAdapter.TabListener {
            override fun onTabSelected(index: Int, item: String) {
                tapped += "$index $item"
            }
        })
        val navigator = CommonNavigator(activity)
        adapter.setChannels(channels)
        navigator.adapter = adapter
        // The navigator has to sit in a MagicIndicator so that the onPageSelected and
        // onPageScrolled calls below reach the adapter's title views.
        val indicator = MagicIndicator(activity).apply { this.navigator = navigator }

        indicator.onPageSelected(1)
        assertEquals(1f, title(navigator, 1).scaleX, 0.001f)
        assertEquals(Typeface.BOLD, title(navigator, 1).typeface.style and Typeface.BOLD)
        assertEquals(adapter.selectedColor, title(navigator, 1).currentTextColor)
        // An unselected title is shrunk to 0.85 and takes the normal colour.
        assertEquals(0.85f, title(navigator, 0).scaleX, 0.001f)
        assertEquals(adapter.normalColor, title(navigator, 0).currentTextColor)

        // Half way from 男生 to 女生 both titles are between the two sizes.
        indicator.onPageScrolled(1, 0.5f, 0)
        // Both titles sit at the midpoint of the two sizes: 0.85 + 0.5 × (1 − 0.85) = 0.925, one
        // growing and the other shrinking.
        assertEquals(0.925f, title(navigator, 1).scaleX, 0.001f)
        assertEquals(0.925f, title(navigator, 2).scaleX, 0.001f)

        title(navigator, 2).performClick()
        assertEquals(listOf("2 女生"), tapped)
    }

    @Test
    fun newChannelsRebuildTheTitles() {
        val channels = mutableListOf("推荐")
        // A null listener is accepted; this test never taps a title.
        val adapter = BookstoreTabAdapter(channels, null)
        val navigator = CommonNavigator(activity).apply { this.adapter = adapter }
        adapter.setChannels(listOf("男生", "女生"))
        // setChannels writes into the same list given to the constructor rather than swapping in a
        // new one.
        assertEquals(listOf("男生", "女生"), channels)
        assertEquals("女生", title(navigator, 1).text.toString())
    }
}
