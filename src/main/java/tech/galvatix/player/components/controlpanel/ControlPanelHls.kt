/*
 * Builds the control panel for HLS playback on top of BaseControlPanel by inflating its own layout
 * and exposing the inflated views through the base class's abstract view properties. Every view
 * getter reads through the nullable binding, so each returns null until bindLayout has set it. The
 * panel also keeps a live indicator image sized for the current screen mode. It resizes that image
 * once at construction and again whenever events 27 or 28 arrive through onEvent. Show and hide
 * hooks do nothing, and taps are never claimed.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.Guideline

import tech.galvatix.player.R.id as ViewIds
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.utils.extension.lazy.bindView
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.databinding.UmaControlPanelHlsBinding
import tech.galvatix.player.pub.statistic.EventBundle

/** @hide */
internal class ControlPanelHls(
    context: Context,
    endScreen: Int,
    hideTime: Long,
    hasPipButton: Boolean,
    isFullscreen: Boolean,
    paintableElements: Int?,

    hasQualityButton: Boolean,
    hasSubtitleButton: Boolean,
    isFullscreenEnabled: Boolean,
    hasBackgroundPlayback: Boolean,
    hasControlPanelOverlay: Boolean,
    componentEventManager: ComponentEventManager

) : BaseControlPanel(
    context = context,
    hideTime = hideTime,
    hasPipButton = hasPipButton,
    hasQualityButton = hasQualityButton,
    hasSubtitleButton = hasSubtitleButton,
    isFullscreen = isFullscreen,
    endScreen = endScreen,
    paintableElements = paintableElements,
    hasBackgroundPlayback = hasBackgroundPlayback,
    hasControlPanelOverlay = hasControlPanelOverlay,
    componentEventManager = componentEventManager,
    isFullscreenEnabled = isFullscreenEnabled
) {

    /**
     * Set only by bindLayout; the view overrides below depend on it and return null while it is
     * unset.
     */
    private var _binding: UmaControlPanelHlsBinding? = null

    override val bottomPanel: ViewGroup?
        get() = _binding?.umaBottomPanel

    override val bottomGuide: Guideline?
        get() = _binding?.umaBottomGuideline

    override val prevNextButtons: RelativeLayout?
        get() = _binding?.umaCenterControlPanelInclude?.umaPrevNextButtons

    override val prevButton: UmaImageView?
        get() = _binding?.umaCenterControlPanelInclude?.umaPrevButton

    override val nextButton: UmaImageView?
        get() = _binding?.umaCenterControlPanelInclude?.umaNextButton

    /**
     * The progress bar sits two includes deep, inside the center panel's progress bar include.
     */
    override val progressBar: ProgressBar?
        get() = _binding?.umaCenterControlPanelInclude?.umaProgressBar?.umaProgressBar

    override val qualityImage: UmaImageView?
        get() = _binding?.umaButtonPanelInclude?.umaQualityImage

    override val subtitleImage: UmaImageView?
        get() = _binding?.umaButtonPanelInclude?.umaSubtitleImage

    override val buttonContainer: ViewGroup?
        get() = _binding?.umaButtonPanelInclude?.umaButtonContainer

    override val fullscreenImage: UmaImageView?
        get() = _binding?.umaButtonPanelInclude?.umaFullscreenImage

    override val pipImage: UmaImageView?
        get() = _binding?.umaButtonPanelInclude?.umaShowPipImage

    /**
     * The central button is the play image inside the center play include.
     */
    override val centralButton: UmaImageView?
        get() = _binding?.umaCenterControlPanelInclude?.umaButtonCenterPlay?.umaCenterPlayImage


    /**
     * Resolved by view id rather than through the binding, so it is null when no view with that id
     * is found.
     */
    private val liveImage: ImageView? by bindView(ViewIds.uma_live_image)

    /**
     * Sizes the live image for the starting screen mode so it matches before any fullscreen event
     * arrives.
     */
    init {
        if (isFullscreen) {
            liveImage?.let { ControlPanelResizeHelper.updateLiveImageForFullscreen(it) }
        } else {
            liveImage?.let { ControlPanelResizeHelper.updateLiveImageForUsualScreen(it) }
        }
        // The quality button is shown at construction, whatever hasQualityButton holds.
        qualityImage?.visibility = View.VISIBLE
    }

    override fun onShowStarted() {
        //nothing
    }

    override fun onHideStarted() {
        //nothing
    }

    /**
     * Returns false for every tap count and bundle, so this panel never reports a tap as
     * processed.
     */
    override fun isTapProcessed(tapCount: Int, data: EventBundle?): Boolean = false

    /**
     * Inflates into this view as parent, which fills _binding and makes the view getters non-null.
     */
    override fun bindLayout() {
        _binding = UmaControlPanelHlsBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        // The base class handles the event first; the live image resizing below only adds to that
        // shared handling.
        super.onEvent(event, data)
        when (event) {
            // fullscreen entered
            27 -> liveImage?.let { ControlPanelResizeHelper.updateLiveImageForFullscreen(it) }
            // fullscreen exited
            28 -> liveImage?.let { ControlPanelResizeHelper.updateLiveImageForUsualScreen(it) }
        }
    }

}
