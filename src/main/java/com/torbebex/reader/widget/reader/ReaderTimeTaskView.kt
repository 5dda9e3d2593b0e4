/*
 * Displays a timed reading task: a progress bar, a running coin total and a sliding container that
 * reveals earned coins. updateScore writes the gain and slides the container up 18 dp over 200 ms.
 * It then sets the new total, rotates the container's first child to the end and schedules
 * slideOut three seconds later, which slides and rotates again. showCompleted sets finished, after
 * which progress and score updates are dropped; detaching cancels the pending slideOut, and
 * refreshTheme swaps drawables and text color between night and day.
 */
package com.torbebex.reader.widget.reader

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.torbebex.basic.BasicResource
import com.torbebex.reader.utils.ReaderSettingUtils
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ViewReaderTimeTaskBinding

class ReaderTimeTaskView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context,attrs, defStyle) {

    var index = -1
    /**
     * Once set, updateProgress and updateScore are ignored. Nothing here resets it.
     */
    private var finished = false
    /**
     * The binding is inflated and attached into this layout at construction, so all its views
     * exist before any setter runs.
     */
    private val binding = ViewReaderTimeTaskBinding.inflate(LayoutInflater.from(context), this, true)
    private var detached = false
    /**
     * This is lazy so that one Runnable instance is both posted and later removed; removeCallbacks
     * matches by identity.
     */
    private val dismissRunnable by lazy {
        Runnable {
            slideOut()
        }
    }

    init {
        setOrientation(VERTICAL)
    }

    @SuppressLint("SetTextI18n")
    fun setScoreText(amount: String) {
        // Each call resets the bar to 0 with animation. An amount of "120" shows "120币", while "0"
        // shows the default label instead.
        binding.progressBar.setProgress(0, true)
        if (amount != "0") {
            binding.tvTotal.text = "${amount}币"
        } else {
            binding.tvTotal.text = "赚金币"
        }
    }

    fun setClaimedScore(totalScore: String) {
        if (totalScore != "0") {
            // Unlike setScoreText, this shows the total without the coin suffix.
            binding.tvTotal.text = totalScore
        } else {
            binding.tvTotal.text = "赚金币"
        }
    }

    fun setTaskInterval(max : Int) {
        // max is written only when it differs, so repeated calls with the same interval leave the
        // bar untouched.
        if (binding.progressBar.max != max) {
            binding.progressBar.max = max
        }
    }

    fun updateProgress(progress : Int) {
        if (finished) return
        binding.progressBar.setProgress(progress, true)
    }

    @SuppressLint("SetTextI18n")
    fun updateScore(score: Int, totalScore: Int) {
        if (finished) return
        binding.tvScore.text = "+${score}币"
        try {
            // Slides the container from its rest position up by 18 dp, converted to pixels.
            var animator = ObjectAnimator.ofFloat(binding.slideContainer, View.TRANSLATION_Y, 0f,
                    - BasicResource.dpToPx(18).toFloat())
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The total and the rotation are applied only once the slide ends, and
                    // slideOut is then queued 3000 ms later on the container.
                    binding.tvTotal.text = "${totalScore}币"
                    recycleChild()
                    binding.slideContainer.postDelayed(dismissRunnable, 3000)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animator.setDuration(200)
                    .repeatCount = 0
            animator.interpolator = LinearInterpolator()
            animator.start()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showCompleted() {

        // finished is set before the animation starts, so progress or score calls that arrive
        // during it are already ignored.
        finished = true

        binding.tvScore.text = "已完成"
        try {
            // There is no end listener here, so the container is not rotated, no slideOut is
            // scheduled and it stays 18 dp up.
            var animator = ObjectAnimator.ofFloat(binding.slideContainer, View.TRANSLATION_Y, 0f,
                    - BasicResource.dpToPx(18).toFloat())
            animator.setDuration(200)
                    .repeatCount = 0
            animator.interpolator = LinearInterpolator()
            animator.start()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        // The same dismissRunnable instance posted from updateScore.
        removeCallbacks(dismissRunnable)
    }

    /**
     * Repeats the 18 dp slide, then rotates the first child to the end again, which returns the
     * container to its rest offset.
     */
    private fun slideOut() {
        try {
            var animator = ObjectAnimator.ofFloat(binding.slideContainer, View.TRANSLATION_Y, 0f,
                    - BasicResource.dpToPx(18).toFloat())
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    recycleChild()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animator.setDuration(200)
                    .repeatCount = 0
            animator.interpolator = LinearInterpolator()
            animator.start()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    // Moves the first child to the end and resets the container's offset
    private fun recycleChild() {
        // translationY is reset at the same moment as the reorder, so the next child appears where
        // the slid-out one was without a visible jump. An empty container is left unchanged.
        val childAt = binding.slideContainer.getChildAt(0)
        if (childAt != null) {
            binding.slideContainer.removeView(childAt)
            binding.slideContainer.translationY = 0f
            binding.slideContainer.addView(childAt)
        }
    }

    fun refreshTheme() {
        // Night mode picks the night progress drawable, icon, decor and text color; any other
        // state uses the day set.
        if (ReaderSettingUtils.isNightMode()) {
            binding.progressBar.progressDrawable =
                    ResourcesCompat.getDrawable(
                            BasicResource.resources,
                            R.drawable.progress_time_task_night,
                            null
                    )
            binding.ivIcon.setImageResource(R.drawable.ic_time_task_night)
            binding.ivDecor.setImageResource(R.drawable.ic_time_task_decor_night)
            binding.tvTotal.setTextColor(BasicResource.nightTextColor())
        } else {
            binding.progressBar.progressDrawable =
                    ResourcesCompat.getDrawable(
                            BasicResource.resources,
                            R.drawable.progress_time_task_day,
                            null
                    )
            binding.ivIcon.setImageResource(R.drawable.ic_time_task_day)
            binding.ivDecor.setImageResource(R.drawable.ic_time_task_decor_day)
            binding.tvTotal.setTextColor(BasicResource.dayTextColor())
        }
    }
}
