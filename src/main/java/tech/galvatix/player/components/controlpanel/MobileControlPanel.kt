/*
 * Builds the real control panel as a separate registered component and swaps it as content
 * changes, while this zero-sized view only listens for events. When event 4 delivers content, the
 * panel type is chosen by whether that content is live. The panel is configured from config values
 * captured at construction, tinted, registered through registerFun and given the last bundle from
 * event 10023. Events 27 and 28 only flip isFullscreen, which is read when the next panel is
 * built. Each attach unregisters the previous panel first, so this view keeps at most one
 * registered.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Control panel for SDK mobile UI. View changes dynamically depending on input parameters.
 *
 * @param attrs - layout attributes
 * @param config - config of the UMA Player
 */
internal class MobileControlPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: UmaConfig,
    private val componentEventManager: ComponentEventManager,
    private val isPipComponentExist: Boolean,
    private val registerFun: (Component) -> Unit,
    private val unregisterFun: (Component) -> Unit,
    private val playerPreferences: PlayerPreferences,
) : View(context, attrs, defStyleAttr), PlayerHolder, VisualComponent, PlayerEventListener, InternalPlayerEventListener {

    /**
     * Player event codes this component subscribes to; each has a branch in onEvent.
     */
    override val playerEvents: IntArray = intArrayOf(
        4,
        27,
        28,
    )

    /**
     * The bundle from this component event is kept in idsBundle until a panel is attached.
     */
    override val componentEvents: IntArray = intArrayOf(
        10023,
    )

    override lateinit var playerController: IPlayerController

    private var panel: BaseControlPanel? = null
    private val hasBackgroundPlayback = config.hasBackgroundPlayback
    private val hideTime = config.controlPanelHideTime
    private val hasFullscreen = config.hasFullscreen
    private val hasQuickSeek = config.hasQuickSeek
    private val hasControlPanelOverlay = config.hasControlPanelOverlay
    private val paintableElements: Int? = config.paintableElements

    private var isQualityButtonEnabled: Boolean = config.hasQualityButton
    private var isSubtitleButtonEnabled: Boolean = config.enableCaption

    private var isPipButtonEnabled: Boolean = config.hasPipButton

    private var idsBundle: EventBundle? = null

    private var endScreen: Int = config.endScreen

    /**
     * A config skin colour wins; if it is null, the first appearance colour from event 4 fills it
     * and later events keep it.
     */
    private var color: Int? = config.skinColor

    var isFullscreen = false

    /**
     * Zero width and height, so this view takes no visible space in its parent frame.
     */
    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(0, 0)

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            4 -> {
                color = color ?: (data?.get(24) as? Appearance)?.skinColor
                // Without content at key 1 the handler returns early, and the current panel stays
                // attached.
                attachControlPanel((data?.get(1) as? Content)?.isLive ?: return)
            }
            27 -> {
                isFullscreen = true
            }
            28 -> {
                isFullscreen = false
            }
            10023 -> {
                // Stored, not forwarded; the next attachControlPanel passes it on and clears it.
                idsBundle = data
            }
        }
    }

    /**
     * Creates a new control panel for the content type and registers it in place of the current one
     */
    private fun attachControlPanel(isLive: Boolean) {
        unregisterPanel()

        // Live content gets ControlPanelHls and anything else gets ControlPanelVod; only the VOD
        // panel receives quick seek and playerPreferences.
        val panel = if (isLive) {
            // The PiP button needs both the config flag and an existing PiP component, for either
            // panel type.
            ControlPanelHls(
                context = context,
                endScreen = endScreen,
                hideTime = hideTime,
                isFullscreen = isFullscreen,
                paintableElements = paintableElements,
                hasQualityButton = isQualityButtonEnabled,
                hasSubtitleButton = isSubtitleButtonEnabled,
                hasPipButton = isPipButtonEnabled && isPipComponentExist,
                isFullscreenEnabled = hasFullscreen,
                hasBackgroundPlayback = hasBackgroundPlayback,
                hasControlPanelOverlay = hasControlPanelOverlay,
                componentEventManager = componentEventManager,
            )
        } else {
            ControlPanelVod(
                context = context,
                endScreen = endScreen,
                hideTime = hideTime,
                hasQuickSeek = hasQuickSeek,
                isFullscreen = isFullscreen,
                paintableElements = paintableElements,
                hasQualityButton = isQualityButtonEnabled,
                hasSubtitleButton = isSubtitleButtonEnabled,
                hasPipButton = isPipButtonEnabled && isPipComponentExist,
                isFullscreenEnabled = hasFullscreen,
                hasBackgroundPlayback = hasBackgroundPlayback,
                hasControlPanelOverlay = hasControlPanelOverlay,
                componentEventManager = componentEventManager,
                playerPreferences = playerPreferences,
            )
        }
        color?.let { panel.tint(it) }
        // Copies this view's current visibility, so the new panel starts hidden or shown like its
        // host.
        panel.visibility = visibility
        registerFun(panel)
        // Hand the pending ids bundle over to the new panel
        panel.onEvent(10023, idsBundle)
        // Cleared so a bundle reaches only one panel; a later attach with no new 10023 event
        // passes null.
        idsBundle = null
        // Kept so the next unregisterPanel call removes this instance.
        this.panel = panel
    }

    /**
     * Unregister current panel
     */
    private fun unregisterPanel() {
        // With no current panel nothing is unregistered.
        panel?.let(unregisterFun)
        panel = null
    }
}
