/*
 * Lets a vertical drag along the left strip of the player change the brightness of the hosting
 * activity's window, and in fullscreen shows the level as a percent indicator. A drag enters
 * through onVerticalScroll, which checks the touch x, then goes through setBrightness and
 * changeWindowsBrightness to setWindowBrightness. While the view is attached, a settings observer
 * resets the window to the system brightness whenever that setting changes. The last measured
 * height converts drag pixels into brightness.
 */
package tech.galvatix.player.components.advert.presentation.ui.gesture

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import tech.galvatix.player.common.utils.extension.BrightnessUtils
import tech.galvatix.player.databinding.UmaComponentBrightnessControlBinding

internal class AdvertBrightnessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Leaving fullscreen hides the indicator at once; entering it shows nothing until the next
     * brightness change.
     */
    var isFullscreen: Boolean = false
        set(value) {
            if (!value) binding.umaBrightnessView.hide()
            field = value
        }
    var brightnessControl: Int = 0

    /**
     * Null when the context is not an Activity, and then every brightness change is skipped.
     */
    private val window: Window? = (context as? Activity)?.window
    private val cResolver: ContentResolver = context.contentResolver
    private var playerHeight: Int = 0
    /**
     * Runs on the main looper and overwrites any value set by dragging with the system setting.
     */
    private val systemBrightnessObserver = object : ContentObserver(Handler(context.mainLooper)) {
        override fun onChange(selfChange: Boolean) {
            setWindowBrightnessAsSystemBrightness()
        }
    }

    private val binding: UmaComponentBrightnessControlBinding =
        UmaComponentBrightnessControlBinding.inflate(LayoutInflater.from(context), this)

    private val hasIndicator get() = BrightnessUtils.hasIndicator(brightnessControl)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            false,
            systemBrightnessObserver
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stays 0 until the first measure, and setBrightness ignores drags while it is 0 so there
        // is no division by it.
        playerHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cResolver.unregisterContentObserver(systemBrightnessObserver)
    }

    /**
     * Returns true only when x lies within the touchable strip's width from the left edge, meaning
     * the drag was used for brightness.
     */
    fun onVerticalScroll(distance: Float, x: Float): Boolean {
        return if (x in 0f..binding.umaTouchableView.width.toFloat()) {
            setBrightness(distance)
            true
        } else {
            false
        }
    }

    fun hide() {
        binding.umaBrightnessView.hide()
    }

    private fun setBrightness(distance: Float) {
        if (playerHeight != 0) {
            changeWindowsBrightness(distance)
        }
    }

    private fun setWindowBrightness(brightness: Float) {
        window?.apply {
            val lp = window.attributes
            // Values outside 0..1 are dropped rather than clamped, so a drag past either end keeps
            // the last valid level and shows no hint.
            if (brightness in 0f..1f) {
                lp.screenBrightness = brightness
                window.attributes = lp
                showHint(brightness)
            }
        }
    }

    private fun changeWindowsBrightness(distance: Float) {
        window?.let {
            // Window brightness that is not above 0 counts as unset, so getBrightness supplies a
            // starting value.
            val currentBrightness = getBrightness(it.attributes.screenBrightness)
            // An upward drag gives a positive distance: 100 px on a 1000 px player adds 0.1.
            val newBrightness = currentBrightness + distance / playerHeight
            setWindowBrightness(newBrightness)
        }
    }

    private fun setWindowBrightnessAsSystemBrightness() {
        setWindowBrightness(brightness = getFloatSystemBrightness())
    }

    private fun showHint(brightness: Float) {
        if (isFullscreen && hasIndicator) {
            // For example, 0.502 becomes 50.
            val brightnessPercent = (brightness * 100).roundToInt()
            binding.umaBrightnessView.setIndicator(brightnessPercent)
        }
    }

    private fun getBrightness(screenBrightness: Float): Float =
        when {
            screenBrightness > 0f -> screenBrightness
            // If the mode setting cannot be read, its default makes it count as automatic.
            isAutomaticBrightnessMode() -> AVERAGE_BRIGHTNESS // brightness mode is automatic, and we need setup some value
            else -> getFloatSystemBrightness() // brightness mode is manual, and current value for window can be get from system brightness
        }

    private fun isAutomaticBrightnessMode() =
        Settings.System.getInt(
            cResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC

    /**
     * Converts the 0..255 system value to 0..1, so 128 gives about 0.502; 128 is also used when
     * the setting is missing.
     */
    private fun getFloatSystemBrightness(): Float =
        Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, AVERAGE_SYSTEM_BRIGHTNESS)
            .let { currentSystemBrightness -> currentSystemBrightness.toFloat() / MAX_SYSTEM_BRIGHTNESS_F }

    private companion object {
        const val AVERAGE_SYSTEM_BRIGHTNESS = 128
        const val MAX_SYSTEM_BRIGHTNESS_F = 255F

        const val AVERAGE_BRIGHTNESS = 0.5F
    }
}
