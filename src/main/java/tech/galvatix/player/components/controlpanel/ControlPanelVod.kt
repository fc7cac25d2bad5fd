/*
 * Runs the control panel for on-demand video. It inflates its own view binding, hands those views
 * to BaseControlPanel through overridden properties, and reacts to player and component events by
 * updating the elapsed and total time texts, the seek bar progress and the quality and subtitle
 * buttons. Touches on the seek bar go back out as component events that carry the progress value.
 * An optional QuickSeekPanel turns taps into relative seeks on playerController. A main-thread
 * handler reads the buffered percentage every 500 ms from window attach until detach, and layout
 * changes between fullscreen and usual screen move guidelines and pass view sizing to
 * ControlPanelResizeHelper.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import java.text.DateFormat
import java.util.Date
import tech.galvatix.player.R
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.presentation.view.widget.UmaSeekBar
import tech.galvatix.player.common.presentation.view.widget.quickseek.QuickSeekPanel
import tech.galvatix.player.common.utils.TimeFormat
import tech.galvatix.player.common.utils.hideWithAlpha
import tech.galvatix.player.common.utils.showWithAlpha
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.databinding.UmaControlPanelVodBinding
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Adds this panel's event codes to those of the base panel and keeps playerPreferences only to
 * read the active caption when choosing the subtitle icon.
 */
internal class ControlPanelVod(
    context: Context,
    endScreen: Int,
    hideTime: Long,
    hasPipButton: Boolean,
    hasQuickSeek: Boolean,
    isFullscreen: Boolean,
    paintableElements: Int?,
    hasQualityButton: Boolean,
    hasSubtitleButton: Boolean,
    isFullscreenEnabled: Boolean,
    hasBackgroundPlayback: Boolean,
    hasControlPanelOverlay: Boolean,
    componentEventManager: ComponentEventManager,
    private val playerPreferences: PlayerPreferences
) : BaseControlPanel(
    context = context,
    attrs = null,
    defStyleAttr = 0,
    hideTime = hideTime,
    hasPipButton = hasPipButton,
    hasQualityButton = hasQualityButton,
    hasSubtitleButton = hasSubtitleButton,
    isFullscreen = isFullscreen,
    endScreen = endScreen,
    hasBackgroundPlayback = hasBackgroundPlayback,
    paintableElements = paintableElements,
    componentEventManager = componentEventManager,
    hasControlPanelOverlay = hasControlPanelOverlay,
    isFullscreenEnabled = isFullscreenEnabled
), SeekBar.OnSeekBarChangeListener {

    /**
     * Stays null until bindLayout inflates the layout, and every view getter below reads through
     * it, so each getter returns null before inflation.
     */
    private var binding: UmaControlPanelVodBinding? = null

    /**
     * Handler to post UI updates on the main thread.
     */
    private val bufferingHandler = Handler(Looper.getMainLooper())
    /**
     * Copied from playerController.isPlaying when a seek bar drag begins.
     */
    private var isPlayingBeforeSeeking = false
    /**
     * Chosen from the duration in updateTime. While it is null, updatePassedTime and
     * updateTotalTime leave their texts unchanged.
     */
    private var dateFormat: DateFormat? = null
    /**
     * Created only when hasQuickSeek is true, so with no panel the tap handling, quick-seek
     * tinting and resizing calls do nothing.
     */
    private var quickSeekPanel: QuickSeekPanel? = null

    /**
     * Puts event 17 ahead of the inherited player events, and the spread keeps every code from the
     * parent.
     */
    override val playerEvents: IntArray = intArrayOf(
        17,
        *super.playerEvents
    )

    /**
     * Puts these component codes ahead of the inherited ones. Each one has a branch in onEvent
     * except 10035 and 10036, which this class sends itself from the seek bar listener.
     */
    override val componentEvents: IntArray = intArrayOf(
        10026,
        10033,
        120001,
        120002,
        10039,
        10035,
        10036,
        *super.componentEvents
    )

    override val bottomPanel: ViewGroup?
        get() = binding?.umaBottomPanel
    override val bottomGuide: Guideline?
        get() = binding?.umaBottomGuideline
    override val centralButton: UmaImageView?
        get() = binding?.umaCenterControlPanelInclude?.umaButtonCenterPlay?.umaCenterPlayImage
    override val prevNextButtons: RelativeLayout?
        get() = binding?.umaCenterControlPanelInclude?.umaPrevNextButtons
    override val prevButton: UmaImageView?
        get() = binding?.umaCenterControlPanelInclude?.umaPrevButton
    override val nextButton: UmaImageView?
        get() = binding?.umaCenterControlPanelInclude?.umaNextButton
    override val progressBar: ProgressBar?
        get() = binding?.umaCenterControlPanelInclude?.umaProgressBar?.umaProgressBar
    override val qualityImage: UmaImageView?
        get() = binding?.umaBottomPanelInclude?.umaQualityImage
    override val subtitleImage: UmaImageView?
        get() = binding?.umaBottomPanelInclude?.umaSubtitleImage
    override val buttonContainer: ViewGroup?
        get() = binding?.umaBottomPanelInclude?.umaButtonContainer
    override val fullscreenImage: UmaImageView?
        get() = binding?.umaBottomPanelInclude?.umaFullscreenImage
    override val pipImage: UmaImageView?
        get() = binding?.umaBottomPanelInclude?.umaShowPipImage
    private val startGuide: Guideline?
        get() = binding?.umaStartGuideline
    private val endGuide: Guideline?
        get() = binding?.umaEndGuideline
    private val topGuide: Guideline?
        get() = binding?.umaTopGuideline
    private val seekBar: UmaSeekBar?
        get() = binding?.umaSeekBar
    private val passedTimeText: TextView?
        get() = binding?.umaPassedTimeText
    /**
     * Bound to the layout's left-time view and filled with the full duration by updateTime.
     */
    private val totalTimeText: TextView?
        get() = binding?.umaLeftTimeText
    /**
     * A stored 0 counts as unknown, so each read measures the view's window Y again until a
     * nonzero value is stored. The two layout updaters write 0 here after resizing.
     */
    private var bottomPanelY: Int = 0
        get() = if (field == 0) getLocationY(bottomPanel) else field
    private var seekBarY: Int = 0
        get() = if (field == 0) getLocationY(seekBar) else field

    /**
     * Created on first access, which happens in addQuickSeekView.
     */
    private val quickSeekListener by lazy {
        object : QuickSeekPanel.QuickSeekListener {
            /**
             * Hides the controls and blurs the background, then seeks by the relative time the
             * panel reports.
             */
            override fun onSeek(time: Long) {
                hide()
                blurBackground()
                playerController.seekRelative(time)
            }

            /**
             * Clears the background only when the bottom panel is not visible, so the controls
             * keep their background while they are shown.
             */
            override fun onHide() {
                if (bottomPanel?.visibility != View.VISIBLE) setBackground(null)
            }

            override fun isPlayerOnStart(): Boolean = playerController.time == 0L

            /**
             * Uses >= so that a time past the reported duration also counts as the end.
             */
            override fun isPlayerOnEnd(): Boolean =
                playerController.time >= playerController.duration
        }
    }

    /**
     * Sizes the seek bar for the starting mode. The usual-screen call passes -1 as the color, and
     * tintWithPaintableElements then applies the seek bar setup again with the widget color.
     */
    init {
        seekBar?.setOnSeekBarChangeListener(this)

        if (isFullscreen) {
            updateViewsSizeForFullscreen()
        } else {
            seekBar?.let { ControlPanelResizeHelper.updateSeekBarForUsualScreen(it, -1, paintableElements) }
        }
        tintWithPaintableElements()
        addQuickSeekView(hasQuickSeek)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Starts the buffering poll. updateBufferingView schedules itself again, so the loop runs
        // until onDetachedFromWindow clears the handler.
        bufferingHandler.postDelayed({ updateBufferingView() }, BUFFERING_UPDATE_DELAY_MS)
    }

    override fun bindLayout() {
        binding = UmaControlPanelVodBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * In fullscreen only the button container fades and both time texts stay. Otherwise the time
     * texts fade too, while the show path fades all three back in.
     */
    override fun hideBottomPanelExceptSeekBar() {
        if (!isFullscreen) {
            totalTimeText?.hideWithAlpha()
            passedTimeText?.hideWithAlpha()
        }
        buttonContainer?.hideWithAlpha()
    }

    override fun showBottomPanelExceptSeekBar() {
        totalTimeText?.showWithAlpha()
        passedTimeText?.showWithAlpha()
        buttonContainer?.showWithAlpha()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every pending callback, which ends the buffering poll started in
        // onAttachedToWindow.
        bufferingHandler.removeCallbacksAndMessages(null)
    }

    private fun addQuickSeekView(hasQuickSeek: Boolean) {
        if (hasQuickSeek) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            quickSeekPanel = QuickSeekPanel(context).also {
                it.quickSeekCallback = quickSeekListener

            }
            // Added at child index 0 with MATCH_PARENT in both directions, so it covers the panel
            // and is drawn beneath the other children.
            this.addView(quickSeekPanel, 0, params)
        }
    }

    private fun updateBufferingView() {
        // Reads the percentage only when the controller is an UmaPlayerController. Any other
        // controller leaves the seek bar background unchanged, but the poll still schedules itself
        // again.
        val bufferedPercentage = (playerController as? UmaPlayerController)?.bufferedPercentage

        if (bufferedPercentage != null) {
            seekBar?.background?.percentage = bufferedPercentage
        }

        bufferingHandler.postDelayed({ updateBufferingView() }, BUFFERING_UPDATE_DELAY_MS)
    }

    /**
     * Runs after the base class has handled the event. Events 8 and 17 both clamp and redraw the
     * time. Event 13 sets the seek bar to 100, and events 120001 and 120002 hide and restore the
     * controls around a seek preview.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        when (event) {
            10 -> onReadyFetched()
            8 -> updateTimeViews(
                timeFrom = playerController.time,
                timeTo = playerController.duration
            )
            27 -> updateViewsSizeForFullscreen()
            28 -> updateViewsSizeForUsualScreen()
            13 -> {
                updateSeekBarProgress(100)
            }
            10026 -> updateButtonStatus(data)
            17 -> updateTimeViews(
                timeFrom = playerController.time,
                timeTo = playerController.duration
            )
            10033, 10039 -> {
                changeSubtitleButtonImage()
            }
            120001 -> onStartSeekPreview()
            120002 -> onStopSeekPreview()
            else -> Unit
        }
    }

    override fun isTapProcessed(tapCount: Int, bundle: EventBundle?): Boolean {
        // A null panel gives false, so taps are reported as handled only when the quick seek panel
        // exists and returns true.
        return quickSeekPanel?.processTap(tapCount, bundle) == true
    }

    override fun tint(color: Int) {
        super.tint(color)
        // Applies the per-element colors from getWidgetColor after the base tint, so the time
        // texts, quick seek panel and seek bar keep their own colors.
        tintWithPaintableElements()
    }

    private fun tintWithPaintableElements() {
        // Both time texts ask getWidgetColor with the same flag, 1 shl 2, so they always get the
        // same color.
        val totalTimeColor = getWidgetColor(1 shl 2)
        totalTimeText?.tint(totalTimeColor)

        val passedTimeColor = getWidgetColor(1 shl 2)
        passedTimeText?.tint(passedTimeColor)

        quickSeekPanel?.tint(getWidgetColor(1 shl 6))

        if (isFullscreen) {
            seekBar?.let {
                ControlPanelResizeHelper.updateSeekBarForFullscreen(it, getWidgetColor(1 shl 3), paintableElements)
            }
        } else {
            seekBar?.let {
                ControlPanelResizeHelper.updateSeekBarForUsualScreen(it, getWidgetColor(1 shl 3), paintableElements)
            }
        }
    }

    override fun onHideStarted() {
        // A disabled seek bar ignores touches while the panel is hiding, and onShowStarted turns
        // it back on.
        seekBar?.isEnabled = false
    }

    override fun onShowStarted() {
        seekBar?.isEnabled = true
    }

    private fun onReadyFetched() {
        updateTime()
        changeSubtitleButtonImage()
    }

    private fun updateButtonStatus(data: EventBundle?) {
        updateQualityButtonStatus(data)
        updateSubtitleButtonStatus()
    }

    private fun updateQualityButtonStatus(data: EventBundle?) {
        // A missing value or a non-Int value under key 16 leaves the button as it was. With a
        // minimum of 2, one track hides the quality button and two or more tracks show it.
        val tracksCount = data?.get(16) as? Int
        if (tracksCount != null) {
            qualityImage?.visibility =
                if (tracksCount < MINIMAL_TRACK_COUNT_FOR_QUALITY) View.GONE else View.VISIBLE
        }
    }

    private fun updateSubtitleButtonStatus() {
        // A null caption list counts as empty, which hides the subtitle button.
        val isAvailableCaptions = playerController.availableCaptions.let {
            it?.isNotEmpty() ?: false
        }

        subtitleImage?.visibility = if (isAvailableCaptions) View.VISIBLE else View.GONE
    }

    private fun changeSubtitleButtonImage() {
        val availableCaptions: Iterable<String> = playerController.availableCaptions.map { it.title }
        val currentCaption: Caption? = playerPreferences.activeCaption

        // The filled icon appears only when the saved caption's title matches one of the current
        // titles. A saved caption that this media lacks gets the outline icon.
        val subtitleImageId = if (currentCaption != null && availableCaptions.contains(currentCaption.title)) {
            R.drawable.uma_ic_subtitles_fill
        } else {
            R.drawable.uma_ic_subtitles
        }

        subtitleImage?.setImageResource(subtitleImageId)
    }

    private fun getLocationY(view: View?): Int {
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        // Index 1 holds the Y coordinate. A null view leaves it 0, which the cached Y getters
        // treat as unknown.
        return location[1]
    }

    private fun updateViewsSizeForFullscreen() {
        startGuide?.setGuidelineBegin(
            resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin_fullscreen)
        )
        endGuide?.setGuidelineEnd(
            resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin_fullscreen)
        )
        topGuide?.setGuidelineEnd(
            resources.getDimensionPixelSize(R.dimen.uma_control_panel_top_guide_margin_fullscreen)
        )
        passedTimeText?.let { ControlPanelResizeHelper.updatePassedTime(it, true) }
        totalTimeText?.let { ControlPanelResizeHelper.updateLeftTime(it, true) }
        seekBar?.let { ControlPanelResizeHelper.updateSeekBarForFullscreen(it, optionColor, paintableElements) }
        quickSeekPanel?.updateForFullscreen()
        (bottomPanel as? ConstraintLayout)?.let { ControlPanelResizeHelper.setTimeOnEdgesOfTimeline(it) }
        // Zeroing both cached positions makes the next reads measure the views again after the
        // layout change.
        bottomPanelY = 0
        seekBarY = 0
    }

    private fun updateViewsSizeForUsualScreen() {
        startGuide?.setGuidelineBegin(
            resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin)
        )
        endGuide?.setGuidelineEnd(
            resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin)
        )
        topGuide?.setGuidelineEnd(
            resources.getDimensionPixelSize(R.dimen.uma_control_panel_top_guide_margin)
        )
        passedTimeText?.let { ControlPanelResizeHelper.updatePassedTime(it, false) }
        totalTimeText?.let { ControlPanelResizeHelper.updateLeftTime(it, false) }
        seekBar?.let { ControlPanelResizeHelper.updateSeekBarForUsualScreen(it, optionColor, paintableElements) }
        quickSeekPanel?.updateForUsualScreen()
        (bottomPanel as? ConstraintLayout)?.let { ControlPanelResizeHelper.setTimeOverTimeline(it) }
        bottomPanelY = 0
        seekBarY = 0
    }

    private fun updateTimeViews(timeFrom: Long, timeTo: Long) {
        // Clamps a negative time to 0 and a time beyond a known duration to that duration, so
        // 130000 ms of 120000 ms shows as 120000. When the duration is 0 or less, a positive time
        // passes through unclamped.
        val correctTimeFrom = when {
            timeFrom < 0L -> 0L
            timeFrom > 0L && timeTo > 0L -> minOf(timeFrom, timeTo)
            else -> timeFrom
        }
        updatePassedTime(correctTimeFrom)

        // Progress is a 0..100 percentage of elapsed time over duration. For example, 30000 ms of
        // 120000 ms gives 3000000 / 120000 = 25. A zero timeTo, before the length is known, gives
        // a progress of 0.
        val progress =
            if (timeTo != 0L) correctTimeFrom.times(100).div(timeTo).toInt() else 0
        updateSeekBarProgress(progress)
    }

    private fun updateSeekBarProgress(progress: Int) {
        // Sets the custom drawable's percentage and the SeekBar progress together so that the two
        // stay in step.
        seekBar?.progressDrawable?.percentage = progress
        seekBar?.progress = progress
    }

    private fun updateTime() {
        // Picks the format before writing either text, because both update methods return early
        // while dateFormat is null.
        dateFormat = TimeFormat.forLength(playerController.duration)

        updatePassedTime(0)
        updateTotalTime(playerController.duration)
    }

    private fun updatePassedTime(position: Long) {
        // The elvis return leaves the text as it was when there is no format. Date(position) wraps
        // the millisecond value so that the DateFormat can render it.
        passedTimeText?.text = dateFormat?.format(Date(position)) ?: return
    }

    private fun updateTotalTime(duration: Long) {
        totalTimeText?.text = dateFormat?.format(Date(duration)) ?: return
    }

    /**
     * Hides everything except the seek bar while the preview runs, and onStopSeekPreview shows the
     * same set of views again.
     */
    private fun onStartSeekPreview() {
        hideProgressBar()
        hideCentralButton()
        hidePrevNextButtons()
        hideBottomPanelExceptSeekBar()
    }

    private fun onStopSeekPreview() {
        showProgressBar()
        showCentralButton()
        showPrevNextButtons()
        showBottomPanelExceptSeekBar()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The drawable takes its percentage from the SeekBar that reported the change, so progress
        // set from code is drawn too. Only drags by the user send event 10021 and stop the
        // auto-hide.
        val percentage = seekBar?.progress

        if (percentage != null) {
            this.seekBar?.progressDrawable?.percentage = percentage
        }

        if (fromUser) {
            notifyInteractWithSeekBar(10021, progress)
            stopHiding()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Sends 10035 as the drag begins and before any progress events from that drag.
        componentEventManager?.notify(10035)
        isPlayingBeforeSeeking = playerController.isPlaying
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null SeekBar returns before anything is sent. Otherwise the final progress goes out
        // with event 10036.
        notifyInteractWithSeekBar(
            umaEventListener = 10036,
            progress = seekBar?.progress ?: return
        )
    }

    private fun notifyInteractWithSeekBar(umaEventListener: Int, progress: Int) {
        val bundle = EventBundle()
        // Key 21 carries the seek bar progress for both 10021 and 10036, and nothing is sent when
        // componentEventManager is null.
        bundle.put(21, progress)
        componentEventManager?.notify(umaEventListener, bundle)
    }

    /**
     * MINIMAL_TRACK_COUNT_FOR_QUALITY sets the track count needed to show the quality button, and
     * BUFFERING_UPDATE_DELAY_MS sets the gap between buffering reads.
     */
    private companion object {
        @Deprecated("")
        const val MINIMAL_TRACK_COUNT_FOR_QUALITY = 2

        @Deprecated("")
        const val BUFFERING_UPDATE_DELAY_MS = 500L
    }
}
