/*
 * Small Android and Kotlin helpers shared across screens. They cover a per-view click debounce
 * kept in the view's tag, an endless pulse animation, and number and string fallbacks. They also
 * map a book-city entry to a reader Book and tune ViewPager2 by reaching its inner RecyclerView by
 * index and by reflection.
 */
package com.mitabex.basic.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import com.mitabex.basic.model.BookList
import com.torbebex.basic.bean.Book
import java.math.BigDecimal

/**
 * The minimum gap in milliseconds between two clicks that both run.
 */
private const val CLICK_INTERVAL = 500L

/**
 * The tag key under which each view keeps the time of its last accepted click, so the debounce
 * applies per view.
 */
private val lastClickKey = "last_click_time".hashCode()

/** Click listener that drops a second click within half a second. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        val last = view.getTag(lastClickKey) as? Long ?: 0L
        // Only an accepted click moves the timestamp. Clicks at 0, 300 and 600 ms run the first
        // and the third: 300 is under 500, but 600 is not.
        if (now - last >= CLICK_INTERVAL) {
            view.setTag(lastClickKey, now)
            action(view)
        }
    }
}

/**
 * setOnClick, setDebouncedClick and setOnSingleClick are aliases that share the same debounce.
 */
fun View.setOnClick(action: (View) -> Unit) = onClick(action)

fun View.setDebouncedClick(action: (View) -> Unit) = onClick(action)

fun View.setOnSingleClick(action: (View) -> Unit) = onClick(action)

/** Starts pulsing the view's size without end; the caller cancels the animator it gets. */
fun View.startLoopAnimator(): ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
    this,
    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.92f, 1f),
    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.92f, 1f),
).apply {
    duration = 1000L
    // Runs until cancelled, repeating a one-second shrink-and-back cycle.
    repeatCount = ValueAnimator.INFINITE
    start()
}

/** The number without trailing zeros: 8.50 gives "8.5", 9.0 gives "9". */
fun Number.formatNumber(): String = BigDecimal(toString()).stripTrailingZeros().toPlainString()

inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String = if (isNullOrEmpty()) defaultValue() else this

fun String?.orDefault(defaultValue: String): String = if (isNullOrEmpty()) defaultValue else this

inline fun String?.orDefault(defaultValue: () -> String): String = if (isNullOrEmpty()) defaultValue() else this

/** True for text that reads as the number 0, and for no text. */
fun String?.isZero(): Boolean = this.isNullOrBlank() || this.trim().toDoubleOrNull() == 0.0

/** The book-city book as the reader opens it. */
fun BookList.toBook(): Book = Book().also { book ->
    book.bookId = book_id.orEmpty()
    book.name = book_name.orEmpty()
    book.cover = cover.orEmpty()
    book.author = author.orEmpty()
    // Only a null long_intro falls back to intro; an empty one is kept.
    book.description = long_intro ?: intro.orEmpty()
    // Missing values become false, 0 or empty text rather than null.
    book.serial = is_serial ?: false
    book.score = book_score?.toFloat() ?: 0f
    book.readNumber = read_num?.toInt() ?: 0
    book.majorCategory = category.orEmpty()
}

// task center
/** The float as an Int, or the default when it is not a number. */
fun toIntOrDefault(value: Float, default: Int): Int = if (value.isNaN()) default else value.toInt()

/** The JSON object's text. */
fun toJsonString(json: com.google.gson.JsonObject): String = json.toString()
// home: the bookstore's channel pager
/** A pager of whole pages: no overscroll glow at its ends. */
fun androidx.viewpager2.widget.ViewPager2.setupPager() {
    // Child 0 is the pager's inner RecyclerView, which draws the edge glow.
    getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
}

// reader: the fallbacks its pages read, its pager's drag and fling
/** The value's text, or the block's when the value is null or its text empty. */
inline fun Any?.str(fallback: () -> String): String = this?.toString()?.takeIf { it.isNotEmpty() } ?: fallback()

/** The string, or the block's when it is null or empty. */
inline fun String?.orElse(fallback: () -> String): String = if (isNullOrEmpty()) fallback() else this

/** Makes a drag need factor times the usual distance before the pager follows it. */
fun androidx.viewpager2.widget.ViewPager2.reduceDragSensitivity(factor: Int) {
    val recycler = getChildAt(0) as? androidx.recyclerview.widget.RecyclerView ?: return
    runCatching {
        val slop = androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        // A slop of 16 px with factor 3 becomes 48. Each call multiplies again, and any reflection
        // failure is swallowed, leaving the pager as it was.
        slop.setInt(recycler, slop.getInt(recycler) * factor)
    }
}

/** Caps a fling of the pager at percent of its usual top speed. */
fun androidx.viewpager2.widget.ViewPager2.setPageScrollSpeed(percent: Int) {
    val recycler = getChildAt(0) as? androidx.recyclerview.widget.RecyclerView ?: return
    runCatching {
        val velocity = androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity").apply { isAccessible = true }
        // Uses integer math, so 8000 with percent 50 gives 4000; repeated calls compound.
        velocity.setInt(recycler, velocity.getInt(recycler) * percent / 100)
    }
}
