/*
 * Changes the activity window's brightness from vertical scroll gestures and shows the level in an
 * indicator. Each scroll distance is divided by the measured height and added to the current
 * window brightness, and results outside 0..1 are dropped. While attached, a ContentObserver on
 * the system brightness setting copies each change into the window. Player and component events
 * set the fullscreen and controls-shown flags and the tint, which decide whether and how the
 * indicator appears.
 */
package tech.galvatix.player.components

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.roundToInt

import tech.galvatix.player.common.presentation.view.Tintable
import tech.galvatix.player.common.utils.extension.BrightnessUtils
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.ControlPanelResizeHelper
import tech.galvatix.player.databinding.UmaComponentBrightnessControlBinding
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

public class BrightnessComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    brightnessControl: Int = 0,
    private val configSkinColor: Int? = null,
    private val paintableElements: Int? = null,
    private val componentEventManager: ComponentEventManager? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    Tintable, PlayerHolder, VisualComponent, IndicatorComponent, PlayerEventListener, InternalPlayerEventListener {

    private companion object {
        //region Deprecated
        @Deprecated("Constants are imported from android.provider.Settings.System")
        const val MAX_SYSTEM_BRIGHTNESS_F = 255f

        @Deprecated("Constants are imported from android.provider.Settings.System")
        const val AVERAGE_SYSTEM_BRIGHTNESS = 128

        @Deprecated("Average brightness")
        const val AVERAGE_BRIGHTNESS = 0.5f
        //endregion

    }

    override lateinit var playerController: IPlayerController

    override val playerEvents: IntArray = intArrayOf(4, 27, 28, 24, 25)

    override val componentEvents: IntArray = intArrayOf(10025, 10028)

    /**
     * A new match-parent params object is built on each read.
     */
    override val frameLayoutParams: FrameLayout.LayoutParams get() {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    //region Properties
    private val cResolver: ContentResolver = context.contentResolver
    /**
     * Null when the context is not an Activity, which turns every brightness change into a no-op.
     */
    private val window: Window? = (context as? Activity)?.window

    /**
     * Runs on the main looper; each change of the system brightness setting overwrites the window
     * brightness, replacing any level set by a gesture.
     */
    private val systemBrightnessObserver = object : ContentObserver(Handler(context.mainLooper)) {
        override fun onChange(selfChange: Boolean) {
            setWindowBrightnessAsSystemBrightness()
        }
    }

    private var isFullscreen = false
    private var isControlsShow = false
    /**
     * Stays 0 until the first measure; setBrightness skips gestures while it is 0, so the division
     * by it never sees zero.
     */
    private var playerHeight = 0

    private val binding = UmaComponentBrightnessControlBinding.inflate(LayoutInflater.from(context), this)

    private val hasIndicator = BrightnessUtils.hasIndicator(brightnessControl)
    /**
     * Set only by doNotShowIndicatorWithControls and never cleared in this class.
     */
    private var isHideIndicatorWithControls = false
    //endregion

    override fun tint(@ColorInt color: Int) {
        if (hasIndicator) {
            binding.umaBrightnessView.color = color
        }
    }

    //region Lifecycle Callbacks
    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            4 -> onContentLoaded(data)
            10025 -> onVerticalScroll(data)
            // Hides the indicator without touching any flag.
            10028 -> binding.umaBrightnessView.hide()
            24 -> isControlsShow = true
            25 -> isControlsShow = false
            27 -> isFullscreen = true
            28 -> fullscreenOff()
        }
    }

    private fun onContentLoaded(data: EventBundle?) {
        // Color precedence is configSkinColor, then the Appearance skin color under key 24 of the
        // bundle, then -1, before getWidgetColor adjusts it for paintable element 32.
        tint(
            color = ControlPanelResizeHelper.getWidgetColor(
                color = configSkinColor ?: (data?.get(24) as? Appearance)?.skinColor ?: -1,
                paintableElement = 32,
                paintableElements = paintableElements
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registered on attach and removed in onDetachedFromWindow, so the observer only fires
        // while the view is in a window.
        cResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            false,
            systemBrightnessObserver
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps only the size part of the height spec given to this view; it scales scroll
        // distances into brightness steps.
        playerHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cResolver.unregisterContentObserver(systemBrightnessObserver)
    }
    //endregion

    override fun doNotShowIndicatorWithControls() {
        isHideIndicatorWithControls = true
    }

    //region State Handlers
    private fun onVerticalScroll(data: EventBundle?) {
        // A missing or non-Float value under key 14 ends handling; the scroll only counts when
        // that value lies within the touchable view's width, e.g. 0..400 for a 400-pixel-wide
        // area.
        val x = data?.get(14) as? Float ?: return

        if (x in 0f..binding.umaTouchableView.width.toFloat()) {
            (data?.get(13) as? Float)?.let { setBrightness(it) }
        }
    }

    private fun fullscreenOff() {
        binding.umaBrightnessView.hide()
        isFullscreen = false
    }
    //endregion

    //region Brightness
    private fun setBrightness(distance: Float) {
        if (playerHeight != 0) changeWindowsBrightness(distance)
    }

    private fun changeWindowsBrightness(distance: Float) {
        window?.let {
            // Example: current 0.4, distance 200 and playerHeight 1000 give 0.4 + 0.2 = 0.6; a
            // drag over the full height changes brightness by 1.
            setWindowBrightness(getBrightness(it.attributes.screenBrightness) + distance / playerHeight)
        }
    }

    private fun setWindowBrightness(brightness: Float) {
        window?.let {
            val layoutParams = it.attributes
            // Values outside 0..1 are discarded, not clamped, so a drag past either end leaves the
            // brightness unchanged and shows no hint.
            if (brightness in 0f..1f) {
                layoutParams.screenBrightness = brightness
                it.attributes = layoutParams
                showHint(brightness)
            }
        }
    }

    private fun setWindowBrightnessAsSystemBrightness() {
        setWindowBrightness(systemBrightness)
    }

    private fun showHint(brightness: Float) {
        if (isShowIndicator()) {
            componentEventManager?.notify(10029)
            // Shown as a percentage, e.g. 0.6 becomes 60.
            binding.umaBrightnessView.setIndicator((brightness * 100).roundToInt())
        }
    }

    private fun getBrightness(screenBrightness: Float) = when {
        // A window without its own brightness override has a non-positive screenBrightness, so the
        // starting level falls back to 0.5 in automatic mode or to the system setting otherwise.
        screenBrightness > 0 -> screenBrightness
        isAutomaticBrightnessMode() -> AVERAGE_BRIGHTNESS
        else -> systemBrightness
    }

    /**
     * A missing mode setting counts as automatic.
     */
    private fun isAutomaticBrightnessMode() = Settings.System.getInt(
        cResolver,
        Settings.System.SCREEN_BRIGHTNESS_MODE,
        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
    ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC

    /**
     * Scales the 0..255 system setting to 0..1; a missing value defaults to 128, about 0.5.
     */
    private val systemBrightness: Float
        get() = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, AVERAGE_SYSTEM_BRIGHTNESS) / MAX_SYSTEM_BRIGHTNESS_F
    //endregion

    private fun isShowIndicator(): Boolean {
        // True only in fullscreen with an indicator and, after doNotShowIndicatorWithControls,
        // only while the controls are hidden.
        return isFullscreen
                && hasIndicator
                && (
                !isHideIndicatorWithControls
                        || isHideIndicatorWithControls && !isControlsShow
                )
    }

}
