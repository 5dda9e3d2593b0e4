/*
 * View helpers: a click wrapper over onClick, and a ViewPager2 page transformer for the reader's
 * overlap turn.
 */
package net.ralterio.kit.ext

import android.view.View
import com.mitabex.basic.ext.onClick

/** Click listener that drops a repeated click within half a second. */
fun View.setSafeClick(action: (View) -> Unit) = onClick(action)

// reader: the page-turn animation of its pager
/**
 * Turns pages with the animation: OVERLAP keeps the next page in place under the leaving one, every
 * other type slides the pages side by side.
 */
fun androidx.viewpager2.widget.ViewPager2.setPageAnimation(type: com.torbebex.reader.bean.ReaderAnimationType) {
    if (type != com.torbebex.reader.bean.ReaderAnimationType.OVERLAP) {
        setPageTransformer(null)
        return
    }
    // position is 0 for the centred page and negative as a page leaves to the left. An incoming
    // page at 0.5 is shifted back by half its width and lies at z -0.5, so it stays under the
    // leaving page.
    setPageTransformer { page, position ->
        page.translationX = if (position < 0) 0f else page.width * -position
        page.translationZ = if (position < 0) 0f else -position
    }
}
