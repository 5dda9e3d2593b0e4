package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the StateLayout library's container, which is not in the first commit (its copies of
 * the library's classes have renamed members, so the library can't be used). Called members only:
 * the container a [StateChangedHandler] adds state views to and shows or hides them in.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
