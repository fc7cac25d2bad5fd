/*
 * Lets a vertical drag along the right strip of the player change volume, and in fullscreen shows
 * the level as a percent indicator. onVerticalScroll checks the touch x, and setVolume picks a
 * path. With system volume control it steps the music stream through AudioManager, and falls back
 * to the player's own volume when that stream cannot be changed. Otherwise it moves the ExoPlayer
 * volume directly. Both paths scale the drag by the last measured view height.
 */
package tech.galvatix.player.components.advert.presentation.ui.gesture

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ExoPlayer
import kotlin.math.roundToInt
import tech.galvatix.player.common.utils.extension.VolumeUtils
import tech.galvatix.player.databinding.UmaComponentVolumeControlBinding

internal class AdvertVolumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var isFullscreen: Boolean = false
        set(value) {
            if (!value) binding.umaVolumeView.hide()
            field = value
        }
    /**
     * Passed to VolumeUtils to choose system or player volume and to decide whether hints are
     * drawn.
     */
    var volumeControl: Int = 7

    private val binding: UmaComponentVolumeControlBinding =
        UmaComponentVolumeControlBinding.inflate(LayoutInflater.from(context), this)
    private var playerHeight: Int = 0
    /**
     * Holds the last check; below API 21 it is never updated and stays false.
     */
    private var isSystemVolumeFixed = false
    /**
     * Drag pixels collected between system volume steps.
     */
    private var totalDistance = 0f

    private val hasSystemVolumeControl get() = VolumeUtils.hasSystemVolume(volumeControl)
    private val hasIndicator get() = VolumeUtils.hasIndicator(volumeControl)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        playerHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    fun onVerticalScroll(player: ExoPlayer, distance: Float, x: Float): Boolean {
        // Accepts x within the touchable strip's width measured from the right edge.
        return if (x in width - binding.umaTouchableView.width.toFloat()..width.toFloat()) {
            setVolume(player, distance)
            true
        } else {
            false
        }
    }

    fun hide() {
        binding.umaVolumeView.hide()
    }

    private fun setVolume(player: ExoPlayer, distance: Float) {
        if (playerHeight == 0) return
        if (hasSystemVolumeControl) {
            setSystemVolume(player, distance)
        } else {
            setPlayerVolume(player, distance)
        }
    }

    private fun setPlayerVolume(player: ExoPlayer, distance: Float) {
        // A 50 px upward drag on a 1000 px player adds 0.05.
        val volumeShift = distance / playerHeight
        player.audioComponent?.apply {
            volume += volumeShift
            // The percent is truncated, so 0.459 shows as 45.
            val volumePercent = (volume * 100).toInt()
            showHint(volumePercent)
        }
    }

    private fun setSystemVolume(player: ExoPlayer, distance: Float) {
        val audioManager = context?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager == null) {
            setPlayerVolume(player, distance)
            return
        }
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isSystemVolumeFixed = audioManager.isVolumeFixed
        }
        if (maxVolume == 0 || isSystemVolumeFixed) {
            setPlayerVolume(player, distance)
            return
        }
        // Integer pixels per volume step: 1000 px with 15 steps gives 66.
        val step = playerHeight / maxVolume
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The step count comes from distance stored by earlier calls, and the current distance is
        // kept only when that count rounds to 0. With step 66 and 20 px drags, 0, then 20, then 40
        // px are stored. Then 40/66 rounds to 1, so volume rises by one and the total resets.
        val scroll = (totalDistance / step).roundToInt()
        if (scroll == 0) {
            totalDistance += distance
        } else {
            val newVolume: Int = currentVolume + scroll
            // A target outside 0..maxVolume is skipped, but the total still resets.
            if (newVolume in 0..maxVolume) setSystemVolume(audioManager, newVolume, maxVolume)
            totalDistance = 0f
        }
    }

    private fun setSystemVolume(audioManager: AudioManager, volume: Int, maxVolume: Int) {
        // Integer percent: 7 of 15 gives 46.
        val volumePercent = (volume * 100) / maxVolume
        // When this view shows its own indicator, the system is asked to play no sound or
        // vibration.
        val flags = if (isFullscreen && hasIndicator) AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE else 1
        showHint(volumePercent)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, flags)
    }

    private fun showHint(volumePercentage: Int) {
        if (isFullscreen && hasIndicator) {
            binding.umaVolumeView.setIndicator(volumePercentage)
        }
    }
}
