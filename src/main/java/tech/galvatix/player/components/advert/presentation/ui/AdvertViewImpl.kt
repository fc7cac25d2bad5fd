/*
 * Shows an advert overlay on top of an ExoPlayer surface and passes user input and player events
 * to an optional AdvertViewPresenter. Integer event codes arrive through onEvent and either change
 * local picture-in-picture state, show or hide the root, or are forwarded to the presenter. The
 * presenter then drives the visible widgets through the AdvertView methods, such as setPlayer,
 * showSkipTime, updateDuration and updatePlayButton. Fullscreen, PiP and a cached duration format
 * are the only state kept here. With a null presenter, clicks, gestures and forwarding events do
 * nothing.
 */
package tech.galvatix.player.components.advert.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import java.text.DateFormat
import java.util.Date
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.TimeFormat
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.common.utils.hideWithAlpha
import tech.galvatix.player.common.utils.hideWithCheck
import tech.galvatix.player.common.utils.showWithAlpha
import tech.galvatix.player.common.utils.showWithCheck
import tech.galvatix.player.components.advert.presentation.MobileAdvertComponent
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertGestureListener
import tech.galvatix.player.databinding.UmaAdvertViewBinding
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * [BaseAdvertView] implementation
 */
class AdvertViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    brightnessControl: Int = 0,
    volumeControl: Int = 7,
    private val presenter: AdvertViewPresenter? = null,
    private var advertiserTransitionCallback: ((String) -> Unit)? = null
) : FrameLayout(context, attrs, defStyleAttr), MobileAdvertComponent, AdvertView {

    private val binding = UmaAdvertViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    // Event codes handled in onEvent
    override val componentEvents = intArrayOf(
        10003,
        10001,
        10004,
        10041,
        10042,
        10043,
        10013,
        10014,
        10015,
        10045
    )

    /**
     * Stays null until the first updateDuration call, then keeps the format chosen for that first
     * duration.
     */
    private var dateFormat: DateFormat? = null
    /**
     * Mirrors the last value given to setFullscreen. The fullscreen button reads it to request the
     * opposite state, and showSkipTime reads it to pick its text.
     */
    private var isFullscreen: Boolean = false
    /**
     * Set and cleared by the PiP events. While true, controls stay hidden and pause events are not
     * forwarded.
     */
    private var isInPip: Boolean = false

    /**
     * Created on the first setFullscreen call.
     */
    private val resizeHelper by uLazy { AdvertViewResizeHelper(binding) }

    private val gestureListener = object : AdvertGestureListener {

        override fun onVerticalScroll(distanceY: Float, absoluteX: Float?) {
            // A scroll without an x position is ignored, and nothing happens when the presenter
            // has no player.
            absoluteX ?: return
            presenter?.player?.let {
                // A control value of 0 turns that gesture off, so the view is not even offered the
                // scroll.
                val volumeChanged = if (volumeControl != 0)
                    binding.umaAdvertVolumeView.onVerticalScroll(it, distanceY, absoluteX)
                else false
                val brightnessChanged = if (brightnessControl != 0)
                    binding.umaAdvertBrightnessView.onVerticalScroll(distanceY, absoluteX)
                else false
                // Both views may react to the same scroll. Volume takes priority: if it changed,
                // the brightness view is hidden; the volume view is hidden only when brightness
                // alone changed.
                when {
                    volumeChanged -> binding.umaAdvertBrightnessView.hide()
                    brightnessChanged -> binding.umaAdvertVolumeView.hide()
                }
            }
        }

        override fun onSingleTap() {
            presenter?.onPlayerPressed()
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
        // Starts hidden until event 10041 shows the root. Being clickable lets the view consume
        // touches instead of passing them through.
        visibility = GONE
        isClickable = true
        binding.umaAdvertGestureView.listener = gestureListener
        binding.umaFullscreenImage.setOnClickListener {
            // Asks for the opposite of the current state. isFullscreen itself changes only when
            // setFullscreen is called back.
            presenter?.onFullscreenPressed(!isFullscreen)
        }
        binding.umaThroughLayout.setOnClickListener {
            presenter?.onThroughPressed(advertiserTransitionCallback)
        }
        binding.umaMuteImage.setOnClickListener {
            presenter?.onMutePressed()
        }
        binding.umaPlayerView.setFirstFrameListener {
            presenter?.onRenderedFirstFrame()
        }
        binding.umaAdvertVolumeView.volumeControl = volumeControl
        binding.umaAdvertBrightnessView.brightnessControl = brightnessControl
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10003 -> onPause()
            10001 -> onResume()
            10004 -> presenter?.release()
            10041 -> {
                // The presenter is given this view before the root becomes visible.
                presenter?.view = this
                binding.root.showWithCheck()
            }
            10042 -> {
                binding.root.hideWithCheck()
            }
            10043 -> showAdvert(data)
            10013 -> onPipShow()
            10014 -> onPipHide()
            // Events 10014 and 10015 both leave PiP mode.
            10015 -> onPipHide()
            10045 -> changePlayStatus(data)
        }
    }

    private fun changePlayStatus(data: EventBundle?) {
        // Bundle key 31 must hold a Boolean; any other value or a missing bundle is ignored.
        val playStatus = data?.get(31) as? Boolean ?: return
        presenter?.changePlayStatus(playStatus)
    }

    private fun onPipShow() {
        isInPip = true
        binding.umaControlsLayout.visibility = GONE
    }

    private fun onPipHide() {
        isInPip = false
        binding.umaControlsLayout.visibility = VISIBLE
    }

    /**
     * A resume event leaves picture-in-picture if the view was in PiP, bringing the controls back
     * first, and then resumes the presenter.
     */
    private fun onResume() {
        if (isInPip)
            onPipHide()
        presenter?.onResume()
    }

    private fun onPause() {
        // Pause events are dropped while in PiP, so the presenter is not paused then.
        if (!isInPip)
            presenter?.onPause()
    }

    @CallSuper
    override fun hideSkipTime() {
        binding.umaSkipTimeText.hideWithCheck()
    }

    @CallSuper
    override fun setFullscreen(isFullscreen: Boolean) {
        this.isFullscreen = isFullscreen
        binding.umaAdvertGestureView.isFullscreen = isFullscreen
        binding.umaAdvertVolumeView.isFullscreen = isFullscreen
        binding.umaAdvertBrightnessView.isFullscreen = isFullscreen
        if (isFullscreen)
            // The resize helper is created on this first call and reused afterwards.
            resizeHelper.updateForFullscreen()
        else
            resizeHelper.updateForUsualScreen()
    }

    @CallSuper
    override fun showSkipTime(time: Long) {
        with(binding.umaSkipTimeText) {
            showWithCheck()
            @StringRes val stringRes = if (isFullscreen) R.string.uma_skip_ad_with_time_sec else R.string.uma_skip_ad_with_time
            // Integer division truncates, so 4999 ms is shown as 4.
            text = resources.getString(stringRes, time / 1000)
        }
    }

    @CallSuper
    override fun updateDuration(duration: Long) {
        if (dateFormat == null)
            // A later, different duration still uses the format picked for the first one.
            dateFormat = TimeFormat.forLength(duration)
        // If the format is still null here, the text is left unchanged.
        val formattedTime = dateFormat?.format(Date(duration)) ?: return
        binding.umaAdText.text = resources.getString(R.string.uma_ad_with_time, formattedTime)
    }

    @CallSuper
    override fun showSkipAd() {
        binding.umaSkipAdLayout.showWithCheck()
        binding.umaSkipAdLayout.setOnClickListener {
            presenter?.onSkipPressed()
        }
    }

    @CallSuper
    override fun initPlayButton() {
        binding.umaCenterPlayImage.showWithCheck()
        binding.umaCenterPlayImage.setOnClickListener {
            presenter?.onPlayButtonPressed()
        }
    }

    override fun setPlayer(player: ExoPlayer) {
        binding.umaPlayerView.setExoPlayer(player)
    }

    @CallSuper
    override fun updatePlayButton(playWhenReady: Boolean) {
        @DrawableRes val imageId = if (playWhenReady) R.drawable.uma_ic_pause else R.drawable.uma_ic_play
        binding.umaPlayImage.setImageResource(imageId)
        // Only the play icon gets a start margin, and a missing context yields 0.
        val startMargin = if (imageId == R.drawable.uma_ic_play)
            context?.resources?.getDimensionPixelSize(R.dimen.uma_play_image_margin) ?: 0
        else 0
        // Fresh params replace any earlier ones, so a margin from the play state is dropped on
        // switching to pause. The size is copied from the current width and height.
        val layoutParams = FrameLayout.LayoutParams(
            binding.umaPlayImage.width,
            binding.umaPlayImage.height
        )
        layoutParams.gravity = Gravity.CENTER
        layoutParams.setMargins(startMargin, 0, 0, 0)
        binding.umaPlayImage.layoutParams = layoutParams
    }

    @CallSuper
    override fun showThrough(throughText: String) {
        binding.umaThroughText.text = throughText
        binding.umaThroughLayout.visibility = VISIBLE
    }

    @CallSuper
    override fun hide() {
        binding.root.hideWithCheck()
        // Hides the skip button as well as the root, so it does not reappear when the root is
        // shown again.
        binding.umaSkipAdLayout.hideWithCheck()
    }

    @CallSuper
    override fun showPlayButton() {
        // Alpha is truncated, so only a fully opaque 1.0 counts as shown. For example, 0.6 becomes
        // 0 and triggers showWithAlpha.
        if (binding.umaCenterPlayImage.alpha.toInt() != 1)
            binding.umaCenterPlayImage.showWithAlpha()
    }

    override fun showPassThrough() {}

    @CallSuper
    override fun changePlayButtonVisibility() {
        // The same truncation applies: any alpha below 1.0 counts as hidden, and the button is
        // faded in.
        if (binding.umaCenterPlayImage.alpha.toInt() == 1)
            binding.umaCenterPlayImage.hideWithAlpha()
        else
            binding.umaCenterPlayImage.showWithAlpha()
    }

    @CallSuper
    override fun mute() {
        // Only the icon changes; this view keeps no mute state of its own.
        val drawable = ContextCompat.getDrawable(context, R.drawable.uma_ic_advert_mute)
        binding.umaMuteImage.setImageDrawable(drawable)
    }

    @CallSuper
    override fun unmute() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.uma_ic_volume_up)
        binding.umaMuteImage.setImageDrawable(drawable)
    }

    @CallSuper
    override fun hidePlayButton() {
        binding.umaCenterPlayImage.hideWithAlpha()
    }

    /**
     * Builds new match-parent params on every read.
     */
    override val frameLayoutParams get() = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    )

    private fun showAdvert(data: EventBundle?) {
        // Bundle key 27 must hold a UiAdvert; otherwise the event is ignored.
        val advert = data?.get(27) as? UiAdvert ?: return
        presenter?.onAdvertFetched(advert)
    }
}
