/*
 * An abstract FrameLayout that implements a player's control panel: the subclass supplies the
 * views, and this base class wires up clicks, tinting, the fullscreen and usual layouts, animated
 * show and hide, and auto-hiding. The init block runs bindLayout, applies tint and overlay,
 * removes buttons turned off in the constructor, then attaches this panel as the click listener.
 * onEvent passes each event to themeDelegate, handles layout and prev/next events itself, and
 * forwards the rest to state. Each shown or hidden group sets a bit in visibilityMask, and most
 * changes report mask-nonzero (10019) or mask-zero (10020) through componentEventManager. Delayed
 * hides all run through one main-looper Handler, so stopHiding cancels any pending hide.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.view.ThemeDelegate
import tech.galvatix.player.common.presentation.view.Tintable
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.state.InitialState
import tech.galvatix.player.components.controlpanel.state.State
import tech.galvatix.player.components.controlpanel.state.StateHandle
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Базовый класс панели управления
 *
 * @property isFullscreen - текущий режим полноэкранности
 * @property endScreen - конечный экран
 * @property hasBackgroundPlayback - флаг для background playback
 * @property isFullscreenEnabled - нужно ли отображать кнопку перехода в полноэкранный режим
 */
internal abstract class BaseControlPanel(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    hideTime: Long = 2500L,
    hasPipButton: Boolean = true,
    hasQualityButton: Boolean = true,
    hasSubtitleButton: Boolean = true,
    isFullscreen: Boolean = false,
    endScreen: Int = 0,
    hasBackgroundPlayback: Boolean = false,
    protected val paintableElements: Int? = null,
    protected val componentEventManager: ComponentEventManager? = null,
    private val hasControlPanelOverlay: Boolean = true,
    private val isFullscreenEnabled: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr),
    View.OnClickListener,
    PlayerHolder,
    PlayerEventListener,
    InternalPlayerEventListener,
    VisualComponent,
    Tintable,
    StateHandle {

    companion object {
        /**
         * Alpha used by toggleButton for a disabled prev or next button; enabled buttons use full
         * opacity.
         */
        private const val DISABLED_STATE_ALPHA = 0.7f
        private const val ENABLED_STATE_ALPHA = 1.0f
    }

    /**
     * Текущий режим полноэкранности
     */
    var isFullscreen: Boolean = isFullscreen

    /**
     * Exposes the endScreen value passed to the constructor unchanged; the shown code never reads
     * it.
     */
    override val endScreen: Int = endScreen

    override val hasBackgroundPlayback: Boolean = hasBackgroundPlayback

    override lateinit var playerController: IPlayerController
    /**
     * Bit set of visible groups: 1 is the bottom panel, 2 is the central button, 4 is the
     * prev/next layout; the visibility listener setters update it.
     */
    override var visibilityMask = 0

    /**
     * Player event codes this panel declares through PlayerEventListener; onEvent handles 27 and
     * 28 itself and passes every code to state.
     */
    override val playerEvents = intArrayOf(0, 26, 11, 12, 16, 6, 10, 13, 7, 8, 27, 28)

    /**
     * Component event codes declared for the component manager; four of them also appear in
     * lifeCycleEvents and are recorded in lastLifeCycleEvent.
     */
    override val componentEvents = intArrayOf(
        10002, 10001, 10003, 10005, 10011, 10012, 10007, 10023, 10022, 10034, 10040
    )

    /**
     * Stays -1 until onEvent receives one of the codes in lifeCycleEvents, then holds the latest
     * of them.
     */
    override var lastLifeCycleEvent = -1

    /**
     * Текущий цвет виджетов
     */
    protected var optionColor: Int = -1

    /**
     * События, которые нужно отслеживать для сохранения как [lastLifeCycleEvent]
     */
    private val lifeCycleEvents = arrayOf(10002, 10001, 10003, 10005)

    /**
     * Gets every event before the panel's own handling, and can call tint on this panel because
     * the panel is its Tintable.
     */
    private val themeDelegate = ThemeDelegate(tintable = this)

    /**
     * Bound to the main looper, so the delayed hide posted by scheduleHiding runs on the UI
     * thread.
     */
    private val uiHandler = Handler(context.mainLooper)

    /**
     * Every view below may be null and every use is null-safe, so a subclass layout can leave out
     * any of them; the values must be ready when bindLayout returns.
     */
    abstract val progressBar: ProgressBar?

    abstract val centralButton: UmaImageView?

    abstract val bottomPanel: ViewGroup?

    abstract val prevNextButtons: RelativeLayout?

    abstract val pipImage: UmaImageView?

    abstract val subtitleImage: UmaImageView?

    abstract val buttonContainer: ViewGroup?

    abstract val qualityImage: UmaImageView?

    abstract val fullscreenImage: UmaImageView?

    abstract val prevButton: UmaImageView?

    abstract val nextButton: UmaImageView?

    abstract val bottomGuide: Guideline?

    private var bottomPanelMask: Int = 1
    /**
     * Mask bits are distinct powers of two so each group can be set or cleared without touching
     * the others.
     */
    private var centralButtonMask: Int = 2
    private var prevNextButtonsMask: Int = 4

    /**
     * Writing this updates bit 1 of visibilityMask and then reports the new mask, except on the
     * first write from the initial -1, so init does not send an event. A write always sends an
     * event after that, even if the value is unchanged.
     */
    private var bottomPanelVisibilityListener = -1
        set(value) {
            updateVisibilityMask(bottomPanelMask, value)
            if (field != -1) notifyVisibility()
            field = value
        }


    /**
     * Same scheme as the bottom panel for bit 2. Example: mask 3 (bottom and central shown),
     * hideCentralButton leaves 1 and sends 10019; hideBottomPanel then leaves 0 and sends 10020.
     */
    private var centralButtonVisibilityListener = -1
        set(value) {
            updateVisibilityMask(centralButtonMask, value)
            if (field != -1) notifyVisibility()
            field = value
        }

    /**
     * Bit 4. init never assigns it, so the first showPrevNextButtons or hidePrevNextButtons call
     * only sets the bit and sends no event.
     */
    private var prevNextButtonsVisibilityListener = -1
        set(value) {
            updateVisibilityMask(prevNextButtonsMask, value)
            if (field != -1) notifyVisibility()
            field = value
        }

    /**
     * Records which icon the central button shows (0 play, 1 pause, 2 repeat), so a layout switch
     * can redraw the same icon at the new size.
     */
    private var centralButtonState = 0

    /**
     * Delay before the panel hides itself, 2500 ms by default; 0 turns auto-hide off. Assigning a
     * new value reschedules the pending hide at once.
     */
    private var visibilityTime: Long = hideTime
        set(value) {
            field = value
            scheduleHiding()
        }

    /**
     * Runs during construction after the fields above are initialised, but before state is
     * assigned and before any subclass properties are set.
     */
    init {
        init(hasPipButton, hasQualityButton, hasSubtitleButton)
    }

    override var state: State = InitialState(this)

    /**
     * The order matters: views must be bound before they can be tinted, and buttons are removed
     * before listeners are attached, so removed buttons never get this click listener.
     */
    fun init(hasPipButton: Boolean, hasQualityButton: Boolean, hasSubtitleButton: Boolean) {
        bindLayout()
        tintWithPaintableElements()
        blurBackground()

        // Replaces the progress bar tint that tintWithPaintableElements just applied.
        progressBar?.tint(-1)

        // A missing view gives -1, which clears the mask bit; since the fields start at -1,
        // neither write sends a visibility event.
        bottomPanelVisibilityListener = bottomPanel?.visibility ?: -1
        centralButtonVisibilityListener = centralButton?.visibility ?: -1

        if (!hasPipButton) {
            // Removes the pip button without requesting a new layout; pipImage itself is kept,
            // only detached from the container.
            buttonContainer?.removeViewInLayout(pipImage)
        }
        if (!hasQualityButton) {
            buttonContainer?.removeViewInLayout(qualityImage)
        }
        if (!hasSubtitleButton) {
            buttonContainer?.removeViewInLayout(subtitleImage)
        }
        // The central button and every ImageView still left in buttonContainer send their clicks
        // to onClick.
        centralButton?.setOnClickListener(this)
        (0..(buttonContainer?.childCount ?: 0)).map { buttonContainer?.getChildAt(it) }.filterIsInstance<ImageView>()
            .forEach { imageView -> imageView.setOnClickListener(this) }

        // возвращаем верстку полноэкранного режима
        if (isFullscreen && isFullscreenEnabled) {
            // The fullscreen layout is applied here only when fullscreen is also enabled; with it
            // disabled the fullscreen button is removed from its parent, whatever isFullscreen
            // says.
            setViewsSizeForFullscreen()
        } else if (!isFullscreenEnabled) {
            // если в конструкторе указано isFullscreenEnabled = false, то полноэкранной кнопкой пользоваться нельзя
            (fullscreenImage?.parent as? ViewGroup)?.let { buttonContainerView ->
                // находим и удаляем кнопку из разметки
                fullscreenImage?.let {
                    buttonContainerView.removeView(it)
                }
            }
        }
    }

    /**
     * Applies the translucent overlay only when hasControlPanelOverlay is set; hide clears it and
     * showBottomPanel calls this again.
     */
    protected fun blurBackground() {
        if (hasControlPanelOverlay) {
            setBackgroundResource(R.color.uma_black_60)
        }
    }

    /**
     * Reads the mask after the setter has already updated it, so the event reflects the new state.
     */
    private fun notifyVisibility() {
        val visibilityEvent = if (visibilityMask != 0) {
            10019
        } else {
            10020
        }
        componentEventManager?.notify(visibilityEvent)
    }

    /**
     * themeDelegate and the life cycle record see every event first; then the handled codes are
     * processed, and finally state gets the event unless a tap was consumed.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        themeDelegate.onEvent(event, data)
        if (lifeCycleEvents.contains(event)) {
            lastLifeCycleEvent = event
        }
        when (event) {
            // Event 27 switches to the fullscreen layout and 28 back to the usual one; the
            // fullscreen button itself never changes the layout directly.
            27 -> {
                isFullscreen = true
                setViewsSizeForFullscreen()
            }

            // When the subclass consumes a tap (2 taps for 10012, 1 for 10011), this returns from
            // onEvent, so state never sees the event.
            10012 -> if (isTapProcessed(2, data)) return
            10011 -> if (isTapProcessed(1, data)) return
            28 -> {
                isFullscreen = false
                setViewsSizeForUsualScreen()
            }
            10023 -> onVideoSwitchIdsFetched(data)
        }

        state.onEvent(event, data)
    }

    /**
     * Returns true when the subclass has handled a tap event of the given count, and false when
     * state should still get it.
     */
    abstract fun isTapProcessed(tapCount: Int, data: EventBundle?): Boolean

    /**
     * Логика обработки нажтия кнопки полноэкранного режима
     */
    private fun onFullscreenChanged() {
        // Only asks for the change by sending 10010 with key 19 set to 0; the layout follows when
        // event 27 or 28 comes back.
        if (isFullscreenEnabled) {
            // если кнопка в полноэкранный режим выключена, то ничего не делаем
            val bundle = EventBundle()
            bundle.put(19, 0)
            componentEventManager?.notify(10010, bundle)
        }
    }

    /**
     * Верстка для обычного режима.
     * Все параметры отображения переведены из dp в px
     */
    private fun setViewsSizeForUsualScreen() {
        // Changed bottom guide
        bottomGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_bottom_guide_margin))

        // Controls progress bar
        progressBar?.let { progressBar -> ControlPanelResizeHelper.updateForUsualScreen(progressBar, optionColor, paintableElements) }

        // Buttons (play, pause, repeat)
        centralButton?.let { button ->
            ControlPanelResizeHelper.updateCentralViewForUsualScreen(
                button,
                centralButtonState,
                optionColor,
                paintableElements
            )
        }

        // Layout of Prev & Next buttons
        prevNextButtons?.layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_prev_next_layout_width)

        // Prev & Next buttons
        prevButton?.let { button -> ControlPanelResizeHelper.updatePrevImageForUsualScreen(button, optionColor, paintableElements) }
        // Sizes and icons come from ControlPanelResizeHelper, which also gets optionColor and
        // paintableElements so resized icons keep their tint.
        nextButton?.let { button -> ControlPanelResizeHelper.updateNextImageForUsualScreen(button, optionColor, paintableElements) }

        // Fullscreen button
        fullscreenImage?.let { imageView ->
            ControlPanelResizeHelper.updateFullScreenImageForUsualScreen(
                imageView,
                optionColor,
                paintableElements
            )
        }

        // Buttons bar
        buttonContainer?.let { ControlPanelResizeHelper.updateButtonContainerForUsualScreen(it) }
    }

    /**
     * Верстка для полноэкранного режима.
     * Все параметры отображения переведены из dp в px
     */
    private fun setViewsSizeForFullscreen() {
        // Changed bottom guide
        bottomGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_bottom_guide_margin_fullscreen))

        // Controls progress bar
        progressBar?.let { progressBar -> ControlPanelResizeHelper.updateForFullscreen(progressBar, optionColor, paintableElements) }

        // Buttons (play, pause, repeat)
        centralButton?.let { button ->
            ControlPanelResizeHelper.updateCentralViewForFullscreen(
                button,
                centralButtonState,
                optionColor,
                paintableElements
            )
        }

        // Layout of Prev & Next buttons
        prevNextButtons?.layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_prev_next_layout_width_fullscreen_mode)

        // Prev & Next buttons
        prevButton?.let { button -> ControlPanelResizeHelper.updatePrevImageForFullscreen(button, optionColor, paintableElements) }
        // Mirrors setViewsSizeForUsualScreen with the fullscreen dimensions and helper methods.
        nextButton?.let { button -> ControlPanelResizeHelper.updateNextImageForFullscreen(button, optionColor, paintableElements) }

        // Fullscreen button
        fullscreenImage?.let { button ->
            ControlPanelResizeHelper.updateFullscreenImageForFullscreen(
                button,
                optionColor,
                paintableElements
            )
        }

        // Buttons bar
        buttonContainer?.let { ControlPanelResizeHelper.updateButtonContainerForFullscreen(it) }
    }

    /**
     * Builds a new match-parent LayoutParams on each access.
     */
    override val frameLayoutParams get() = LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
    )

    /**
     * Переопределение логики закрашивания виджетов, предусматривает закрашивание виджета, нужно определить какие из
     * виджетов нужно закрашивать сейчас и какие нет.
     * @param optionColor RGB с альфа каналом.
     */
    override fun tint(optionColor: Int) {
        // The color is stored before repainting, because getWidgetColor and the resize helpers
        // read optionColor later.
        this.optionColor = optionColor
        tintWithPaintableElements()
    }

    private fun tintWithPaintableElements() {
        // The numeric flags pick per-widget colors through
        // ControlPanelResizeHelper.getWidgetColor, together with paintableElements: 2 for
        // prev/next, 128 for the top buttons, 256 for the progress bar, 1 for the central button.
        val controlPanelColor = getWidgetColor(2)
        val topPanelColor = getWidgetColor(128)
        // tint prev button
        prevButton?.tint(controlPanelColor)
        nextButton?.tint(controlPanelColor)
        pipImage?.tint(topPanelColor)
        qualityImage?.tint(topPanelColor)
        subtitleImage?.tint(topPanelColor)
        // tint fullscreen image
        fullscreenImage?.tint(topPanelColor)
        // recolor progress bar
        progressBar?.tint(getWidgetColor(256))
        // tint center button
        centralButton?.tint(getWidgetColor(1))
    }

    /**
     * Combines the stored optionColor, the widget flag and the constructor's paintableElements
     * through the helper.
     */
    protected fun getWidgetColor(paintableElement: Int): Int =
        ControlPanelResizeHelper.getWidgetColor(optionColor, paintableElement, paintableElements)

    /**
     * Only View.VISIBLE sets the bit; GONE, INVISIBLE and -1 all clear it. Example: mask 5 with
     * subMask 4 and GONE gives 5 and not 4, so 1.
     */
    private fun updateVisibilityMask(subMask: Int, value: Int) {
        visibilityMask = if (value == View.VISIBLE) {
            visibilityMask or subMask
        } else {
            visibilityMask and subMask.inv()
        }
    }

    /**
     * Определение события для каждой нажатой кнопки.
     * @param view Клавиша, для которой будет установлен слушатель.
     */
    override fun onClick(view: View?) {
        // A null view returns before any event is sent; any other click, even on an id not listed
        // here, ends with notify(10021).
        when (view?.id ?: return) {
            // fullscreen button click
            R.id.uma_fullscreen_image -> onFullscreenChanged()
            // pip button click
            R.id.uma_show_pip_image -> onPipButtonPressed()
            // tap on central button
            R.id.uma_button_center_play -> state.onCentralButtonClick()
            // quality button pressed
            R.id.uma_quality_image -> onQualityButtonPressed()
            // subtitle button pressed
            R.id.uma_subtitle_image -> onSubtitleButtonPressed()
            // previous video switch button
            R.id.uma_prev_button -> onVideoSwitchButtonPressed(isPrev = true)
            // next video switch button
            R.id.uma_next_button -> onVideoSwitchButtonPressed(isPrev = false)
        }
        componentEventManager?.notify(10021)
    }

    /**
     * Removes the overlay background and starts the hide animations of the three groups; the
     * progress bar keeps its visibility.
     */
    override fun hide() {
        background = null
        hidePrevNextButtons()
        hideCentralButton()
        hideBottomPanel()
    }

    /**
     * Обработчик нажатий на кнопку качества
     */
    private fun onQualityButtonPressed() {
        // The event is sent before the panel hides; the subtitle handler below follows the same
        // order.
        componentEventManager?.notify(10022)
        hide()
    }

    /**
     * Обработчик нажатий на кнопку субтитров
     */
    private fun onSubtitleButtonPressed() {
        componentEventManager?.notify(10034)
        hide()
    }

    /**
     * Обработчик нажатий на кнопку Pip
     */
    private fun onPipButtonPressed() {
        // Unlike quality and subtitle, pip sends its event without hiding the panel.
        componentEventManager?.notify(10013)
    }

    /**
     * Метод для установки состояния кнопок переключения видео
     *
     * @param data наличие данных о возможности переключения на предыдущее/следующее видео
     */
    private fun onVideoSwitchIdsFetched(data: EventBundle?) {
        // A value under key 11 or 12 enables its button only if it is the Boolean true; a missing
        // key or any other type disables it.
        if (data == null) return

        // Get availability states for Prev & Next buttons
        val prevButtonEnabled = data.get(11) as? Boolean == true
        val nextButtonEnabled = data.get(12) as? Boolean == true

        // Both buttons are updated on every event, so a button enabled by an earlier event is
        // disabled again when this one does not enable it.
        toggleButton(isPrev = true, isEnabled = prevButtonEnabled)
        toggleButton(isPrev = false, isEnabled = nextButtonEnabled)

        // The buttons are made visible only when at least one is enabled; when both are disabled
        // their visibility is left as it was.
        if (prevButtonEnabled || nextButtonEnabled) {
            prevButton?.visibility = VISIBLE
            nextButton?.visibility = VISIBLE

            prevButton?.setOnClickListener(this)
            nextButton?.setOnClickListener(this)
        }
    }

    /**
     * Disabling also dims the button to 70 % alpha, so it stays visible but does not respond.
     */
    private fun toggleButton(isPrev: Boolean, isEnabled: Boolean) {
        val button = if (isPrev) prevButton else nextButton
        button?.isEnabled = isEnabled

        // depending on active state we change alpha value of image (button):
        // enabled (true) -> alpha 1.0f (100%)
        // disabled (false) -> alpha 0.7f (70%)
        button?.alpha = if (isEnabled) ENABLED_STATE_ALPHA else DISABLED_STATE_ALPHA
    }

    /**
     * Обработчик нажатий на кнопки переключения видео
     *
     * @param isPrev индикатор переключения на предыдущее или следующее видео
     */
    private fun onVideoSwitchButtonPressed(isPrev: Boolean) {
        // The panel unsubscribes from componentEventManager before asking for the switch, so it
        // gets no more component events from that manager afterwards.
        componentEventManager?.unsubscribe(this)
        val eventBundle = EventBundle()
        eventBundle.put(
            if (isPrev) 11 else 12, true
        )
        componentEventManager?.notify(10024, eventBundle)
    }

    /**
     * Hides the progress bar while showing every control group, so the central button and the
     * progress bar are never shown together by this path.
     */
    private fun show() {
        hideProgressBar()
        showCentralButton()
        showPrevNextButtons()
        showBottomPanel()
    }

    /**
     * The caller chooses whether to start the auto-hide timer; without it the panel stays until
     * hide is called.
     */
    override fun showWithTimeout(shouldScheduleHiding: Boolean) {
        show()
        if (shouldScheduleHiding) scheduleHiding()
    }

    /**
     * Shows the progress bar instead of the central button, and always calls scheduleHiding, which
     * does nothing when visibilityTime is 0.
     */
    override fun showPanelWithProgressBarWithTimeout() {
        showProgressBar()
        showPrevNextButtons()
        showBottomPanel()
        scheduleHiding()
    }

    /**
     * stopHiding runs first so a hide that is already pending cannot close the panel just shown.
     */
    override fun showPermanent() {
        stopHiding()
        show()
    }

    override fun showBottomPanel() {
        blurBackground()
        bottomPanel?.visibility = VISIBLE
        bottomPanelVisibilityListener = VISIBLE
        // The fade-in, and with it onShowStarted, runs only when alpha is exactly 0; otherwise the
        // panel is shown at its current alpha.
        if (bottomPanel?.alpha == 0f) {
            bottomPanel?.animate()?.alpha(1f)?.withStartAction { onShowStarted() }
        }
    }

    /**
     * Called when the bottom panel starts to fade in.
     */
    abstract fun onShowStarted()

    abstract fun onHideStarted()

    /**
     * The mask bit is cleared at once, but the view becomes GONE only in the end action of the
     * fade, and only when alpha is exactly 1 at the start.
     */
    override fun hideBottomPanel() {
        bottomPanel?.let {
            bottomPanelVisibilityListener = GONE
            if (it.alpha == 1f) {
                it.animate()
                    ?.alpha(0f)
                    ?.withStartAction { onHideStarted() }
                    ?.withEndAction {
                        bottomPanel?.visibility = GONE
                    }
            }
        }
    }

    override fun showCentralButton() {
        centralButton?.visibility = VISIBLE
        centralButtonVisibilityListener = VISIBLE
        // Scale is reset to 0 on each show so the button grows back to full size; hiding fades
        // only the alpha.
        centralButton?.scaleX = 0f
        centralButton?.scaleY = 0f
        centralButton?.animate()?.alpha(1f)?.scaleX(1f)?.scaleY(1f)
    }

    /**
     * Sets the mask before the fade; the view turns GONE when the animation ends.
     */
    override fun hideCentralButton() {
        centralButton?.let {
            centralButtonVisibilityListener = GONE
            it.animate()
                ?.alpha(0f)
                ?.withEndAction {
                    centralButton?.visibility = GONE
                }
        }
    }

    /**
     * Unlike the central button, there is no scale animation here, only a fade in of alpha.
     */
    override fun showPrevNextButtons() {
        prevNextButtons?.visibility = VISIBLE
        prevNextButtonsVisibilityListener = VISIBLE
        prevNextButtons?.animate()?.alpha(1f)
    }

    override fun hidePrevNextButtons() {
        prevNextButtons?.let {
            prevNextButtonsVisibilityListener = GONE
            it.animate()
                ?.alpha(0f)
                ?.withEndAction {
                    prevNextButtons?.visibility = GONE
                }
        }
    }

    /**
     * Each call cancels the previous pending hide and starts the full delay again; with
     * visibilityTime 0 nothing is scheduled and any pending hide stays.
     */
    override fun scheduleHiding() {
        if (visibilityTime != 0L) {
            stopHiding()
            uiHandler.postDelayed({ this.hide() }, visibilityTime)
        }
    }

    /**
     * Внутренний метод, позволяющий остановить скрытие [hide], для внутренного использования.
     */
    protected fun stopHiding() {
        // A null token removes every callback and message on uiHandler, which here means any
        // pending hide.
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Переключает центральную кнопку на кнопку воспроизведения.
     * Для полноэкранного режима используются отдельный фон и размеры кнопки.
     */
    override fun switchToPlayButton() {
        // The state is stored before the icon changes so later layout switches keep the play icon.
        centralButtonState = 0
        if (isFullscreen) {
            centralButton?.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape_fullscreen_mode)
            centralButton?.let { ControlPanelResizeHelper.switchToPlayButtonForFullscreen(it, optionColor, paintableElements) }
        } else {
            centralButton?.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape)
            centralButton?.let { ControlPanelResizeHelper.switchToPlayButtonForUsualScreen(it, optionColor, paintableElements) }
        }
    }

    /**
     * Переключает центральную кнопку на кнопку паузы.
     * Для полноэкранного режима используются отдельный фон и размеры кнопки.
     */
    override fun switchToPauseButton() {
        // Uses the same circle background as the play button; only the icon from the helper
        // differs.
        centralButtonState = 1
        if (isFullscreen) {
            centralButton?.let {
                it.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape_fullscreen_mode)
            }
            centralButton?.let { ControlPanelResizeHelper.switchToPauseButtonForFullscreen(it, optionColor, paintableElements) }
        } else {
            centralButton?.let {
                it.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape)
            }
            centralButton?.let { ControlPanelResizeHelper.switchToPauseButtonForUsualScreen(it, optionColor, paintableElements) }
        }
    }

    /**
     * Переключает центральную кнопку на кнопку повтора.
     * Для полноэкранного режима используются отдельные размеры кнопки.
     */
    override fun switchToRepeatButton() {
        // The repeat icon has no circle background in either mode.
        centralButtonState = 2
        centralButton?.background = null
        if (isFullscreen) {
            centralButton?.let { ControlPanelResizeHelper.switchToRepeatButtonForFullscreen(it, optionColor, paintableElements) }
        } else {
            centralButton?.let { ControlPanelResizeHelper.switchToRepeatButtonForUsualScreen(it, optionColor, paintableElements) }
        }
    }

    /**
     * Only changes visibility; the progress bar has no bit in visibilityMask, so no visibility
     * event is sent.
     */
    override fun showProgressBar() {
        progressBar?.visibility = VISIBLE
    }

    override fun hideProgressBar() {
        progressBar?.visibility = GONE
    }

    /**
     * Called first in init, during construction; it must set every abstract view property that
     * init uses afterwards.
     */
    abstract fun bindLayout()

}
