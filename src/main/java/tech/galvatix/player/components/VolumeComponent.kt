/*
 * Provides a full-size overlay that turns vertical scrolls on a strip at its right edge into
 * volume changes. Depending on the volumeControl flags, a change goes either to the player
 * controller or to the system music stream, and a percentage indicator shows in fullscreen.
 * onEvent tracks fullscreen and control visibility, tints the indicator when content loads, and
 * forwards scrolls. onMeasure records the height that turns scroll distance into a volume change.
 * playerController has to be assigned before a scroll reaches setPlayerVolume.
 */
package tech.galvatix.player.components

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import tech.galvatix.player.common.presentation.view.Tintable
import tech.galvatix.player.common.utils.extension.VolumeUtils
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.ControlPanelResizeHelper
import tech.galvatix.player.databinding.UmaComponentVolumeControlBinding
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

internal class VolumeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    volumeControl: Int = 7,
    private val configSkinColor: Int? = null,
    private val paintableElements: Int? = null,
    private val componentEventManager: ComponentEventManager? = null
) : ConstraintLayout(context, attrs, defStyleAttr), Tintable, PlayerHolder, VisualComponent, IndicatorComponent,
    PlayerEventListener, InternalPlayerEventListener {

    private val binding = UmaComponentVolumeControlBinding.inflate(LayoutInflater.from(context), this)

    override lateinit var playerController: IPlayerController

    // content loaded, fullscreen icons shown/hidden, controls shown/hidden
    override val playerEvents: IntArray = intArrayOf(
        4,
        27,
        28,
        24,
        25
    )

    // vertical scroll, hide volume indicator
    override val componentEvents = intArrayOf(
        10025,
        10029
    )

    /**
     * volumeControl is decoded by VolumeUtils into whether this view draws its own indicator and
     * whether gestures drive system volume.
     */
    private val hasIndicator = VolumeUtils.hasIndicator(volumeControl)
    private val hasSystemVolumeControl = VolumeUtils.hasSystemVolume(volumeControl)

    private var isFullscreen = false
    private var isControlsShow = false

    /**
     * Collects scroll distance between system volume steps and goes back to 0 once a step is
     * applied or dropped.
     */
    private var totalDistance = 0f
    /**
     * Refreshed only on API 21 and above; on older versions it stays false.
     */
    private var isSystemVolumeFixed = false
    /**
     * Stays 0 until the first measure, and setVolume ignores scrolls while it is 0.
     */
    private var playerHeight = 0

    private var isHideIndicatorWithControls = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            4 -> onContentLoaded(data)
            27 -> isFullscreen = true
            28 -> fullscreenOff()
            24 -> isControlsShow = true
            25 -> isControlsShow = false
            10025 -> onVerticalScroll(data)
            10029 -> binding.umaVolumeView.hide()
        }
    }

    override fun tint(color: Int) {
        if (hasIndicator) binding.umaVolumeView.color = color
    }

    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        playerHeight = View.MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun doNotShowIndicatorWithControls() {
        isHideIndicatorWithControls = true
    }

    private fun onContentLoaded(data: EventBundle?) {
        // A skin color passed to the constructor wins; without one, the color comes from the
        // Appearance under key 24, or white when that is absent.
        val skinColor = if (configSkinColor == null) {
            val appearance = data?.get(24) as? Appearance
            appearance?.skinColor ?: WHITE
        } else {
            configSkinColor
        }
        tint(ControlPanelResizeHelper.getWidgetColor(skinColor, ALPHA_ON_LIGHTNESS_CHANGE, paintableElements))
    }

    private fun onVerticalScroll(data: EventBundle?) {
        // Key 14 must hold a Float inside a band as wide as umaTouchableView at this view's right
        // edge. Only then is the Float under key 13 used as the scroll distance.
        val event = (data?.get(14) as? Float) ?: return
        val touchableLeftEdge = (width - binding.umaTouchableView.width).toFloat()
        if (event !in touchableLeftEdge..width.toFloat()) return
        (data?.get(13) as? Float)?.let { setVolume(it) }
    }

    private fun fullscreenOff() {
        binding.umaVolumeView.hide()
        isFullscreen = false
    }

    fun setVolume(distance: Float) {
        if (playerHeight == 0) return
        if (hasSystemVolumeControl) setSystemVolume(distance) else setPlayerVolume(distance)
    }

    private fun setPlayerVolume(distance: Float) {
        // The change scales by player height. For example, with playerHeight 1000 and distance 50
        // the change is 0.05, so volume 0.5 becomes 0.55 and the hint shows 55.
        val change = distance / playerHeight
        playerController.volume += change
        showHint((playerController.volume * 100).toInt())
    }

    private fun showHint(percent: Int) {
        if (isShowIndicator()) {
            // Each indicator update first notifies other components with event 10028.
            componentEventManager?.notify(10028)
            binding.umaVolumeView.setIndicator(percent)
        }
    }

    private fun setSystemVolume(distance: Float) {
        val audioManager = context?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager == null) {
            setPlayerVolume(distance)
            return
        }
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isSystemVolumeFixed = audioManager.isVolumeFixed
        }
        // A stream with maximum 0 or fixed system volume falls back to player volume.
        if (maxVolume == 0 || isSystemVolumeFixed) {
            setPlayerVolume(distance)
            return
        }
        // The step size uses integer division, and a step is applied on the call after the stored
        // distance rounds to at least one step. For example, with height 1000 and max 15 the step
        // is 66, so 30 rounds to 0 and is kept, while 33 rounds to 1 and raises the volume by one
        // level.
        val stepSize = playerHeight / maxVolume
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val volumeChangeValue = (totalDistance / stepSize).roundToInt()
        if (volumeChangeValue == 0) {
            totalDistance += distance
        } else {
            val newVolume = currentVolume + volumeChangeValue
            // A target outside 0..maxVolume is dropped, but the stored distance is still cleared
            // below.
            if (newVolume in 0..maxVolume) {
                setSystemVolume(audioManager, newVolume, maxVolume)
            }
            totalDistance = 0f
        }
    }

    private fun setSystemVolume(audioManager: AudioManager, newVolume: Int, maxVolume: Int) {
        // Integer percent, so volume 7 of 15 gives 700 / 15 = 46.
        val systemVolumePercent = newVolume * 100 / maxVolume
        // When this view shows its own fullscreen indicator, the flag keeps the system volume UI
        // hidden; otherwise the system UI is shown.
        val flag = if (isFullscreen && hasIndicator) AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE else AudioManager.FLAG_SHOW_UI
        showHint(systemVolumePercent)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, flag)
    }

    private fun isShowIndicator(): Boolean {
        // Requires fullscreen and an own indicator. When doNotShowIndicatorWithControls was
        // called, the controls must also be hidden.
        return ((isFullscreen && hasIndicator) && ((isHideIndicatorWithControls && !isControlsShow) || !isHideIndicatorWithControls))
    }

    private companion object {
        private const val WHITE = Color.WHITE
        /**
         * Alpha passed to getWidgetColor along with the skin color when tinting the indicator.
         */
        private const val ALPHA_ON_LIGHTNESS_CHANGE = 0x20
    }
}
