package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewPropertyAnimator
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import kotlin.LazyThreadSafetyMode
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.color

/**
 * Custom view with [AppCompatTextView] specific for each indicator.
 *
 * Having [setIndicator], it is possible to show the indicator with [show].
 */
internal abstract class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Lazily created on first use, without synchronization, since it is only touched from the UI
     * thread.
     */
    private val animateHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    /**
     * Non-null while a show animation is running or visible; show only starts a new fade-in when
     * it is null.
     */
    private var animate: ViewPropertyAnimator? = null

    private var currentIconId: Int = 0

    @ColorInt
    var color: Int? = null
        set(value) {
            field = value
            // Null keeps the current text color and leaves icons untinted.
            if (value != null) setTextColor(value)
        }

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.uma_indicator_text_size))
        compoundDrawablePadding = resources.getDimension(R.dimen.uma_indicator_text_padding).toInt()
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        // Starts fully transparent until show fades it in.
        alpha = 0F
    }

    override fun onDetachedFromWindow() {
        // Drops a pending hide so it does not run on a detached view.
        animateHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Method for changing the indicator value
     * @param value value of inner indicator
     */
    abstract fun setIndicator(value: Int)

    /**
     * Helper method to change the indicator icon depending on [id]
     *
     * @param id DrawableRes
     */
    protected fun setImageWith(@DrawableRes id: Int) {
        if (id != currentIconId) {
            // Hold indicator drawable with new container
            setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
            // A new drawable arrives untinted, so the current color is applied again.
            color?.let { colorInnerDrawables(it) }
            currentIconId = id
        }
    }

    private fun colorInnerDrawables(@ColorInt color: Int) {
        compoundDrawables?.forEach {
            it?.color(color)
        }
    }

    /**
     * Show the indicator.
     */
    protected fun show() {
        // Skips restarting the fade-in while the indicator is already shown; only the hide timer
        // is reset.
        if (animate == null) {
            animate = animate()
            animate
                ?.alpha(1F)
                ?.apply { start() }
        }
        scheduledHide()
    }

    /**
     * Hide the indicator.
     */
    fun hide() {
        animateHandler.removeCallbacksAndMessages(null)
        // Clearing the animator lets the next show start a fresh fade-in.
        animate = null
        alpha = 0F
    }

    /**
     * Makes the indicator disappear on its own after a second and resets [animate].
     */
    private fun scheduledHide() {
        // Cancels any earlier pending hide, so the one-second delay counts from the latest show.
        animateHandler.removeCallbacksAndMessages(null)
        animateHandler.postDelayed({
            animate()
                .alpha(0F)
                .withEndAction {
                    // Reset only after the fade-out ends; a show during the fade skips the fade-in
                    // while still rescheduling the hide.
                    animate = null
                }
        }, 1_000)
    }

}
