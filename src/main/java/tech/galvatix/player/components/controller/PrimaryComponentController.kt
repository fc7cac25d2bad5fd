/*
 * Wires player components into a container view and onto two event buses, a player bus and a
 * component bus, for subclasses that decide how controls are shown. At construction the controller
 * subscribes itself to both buses; onEvent binds or unbinds the player to the player view,
 * releases everything, or rebuilds the statistics and captions components when player event 4
 * arrives. registerComponent and unregisterComponent sort each component by the interfaces it
 * implements, then attach or detach its controller, subscriptions and view, and each call ends by
 * notifying player event 23. Subclasses supply isControlVisible and changeComponentVisibility,
 * which decide whether new views start hidden.
 */
package tech.galvatix.player.components.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.ControlPanel
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.LoaderComponent
import tech.galvatix.player.components.PackshotView
import tech.galvatix.player.components.UmaMessageView
import tech.galvatix.player.components.cuepoint.CaptionsCuePointComponent
import tech.galvatix.player.components.cuepoint.CaptionsCuePointResolver
import tech.galvatix.player.components.statistic.StatisticHolder
import tech.galvatix.player.components.umaplayerview.UmaExoPlayerView
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Close class that contains common behaviour for TV/Mobile component controllers.
 * Should not be inherited outside of the library.
 */
@Suppress("TooManyFunctions")
abstract class PrimaryComponentController(
    componentContainer: ViewGroup,
    protected val context: Context,
    protected val componentEventManager: ComponentEventManager,
    private val eventManager: EventManager,
    private val umaExoPlayer: UmaExoPlayer,
    private val statisticHolder: StatisticHolder,
    private val playerController: IPlayerController,
) : EventListener {

    /**
     * Default destination for visual components and the only container searched by
     * getTypedComponent and getUmaExoPlayerView; reassigning it redirects later additions and
     * lookups but does not move views already added.
     */
    var componentContainer: ViewGroup = componentContainer

    /**
     * Holds the captions component currently registered, so resolveCuePointComponent can
     * unregister it before registering a replacement.
     */
    var captionsCuePointComponent: CaptionsCuePointComponent? = null

    init {
        eventManager.subscribe(this, 4, 27, 28)
        componentEventManager.subscribe(
            this,
            10002,
            10001,
            10003,
            10005,
            10004,
            10041,
            10042,
            10043,
        )
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // Exactly one pair of events drives the player binding on a given device: with
            // multi-window support 10002 attaches and 10005 detaches, otherwise 10001 attaches and
            // 10003 detaches.
            10002 -> {
                if (Utils.isSupportMultiWindow()) {
                    getUmaExoPlayerView()?.exoPlayer = umaExoPlayer
                }
            }
            10005 -> {
                if (Utils.isSupportMultiWindow()) {
                    getUmaExoPlayerView()?.exoPlayer = null
                }
            }
            10003 -> {
                if (!Utils.isSupportMultiWindow()) {
                    getUmaExoPlayerView()?.exoPlayer = null
                }
            }
            10001 -> {
                if (!Utils.isSupportMultiWindow()) {
                    getUmaExoPlayerView()?.exoPlayer = umaExoPlayer
                }
            }
            // Drops every subscription on both buses and releases the player controller, so no
            // further events reach this controller.
            10004 -> {
                release()
            }
            4 -> {
                // Statistics are attached only when the bundle carries a non-empty list under key 26
                val list = data?.get(26) as? List<*>
                if (list?.isNotEmpty() == true) {
                    // The existing instance is released before it is registered again, then it is
                    // handed this same event directly so it sees the data that triggered its
                    // attachment.
                    val statistic = statisticHolder.getStatisticInstance()
                    statistic.release()
                    registerComponent(component = statistic)
                    statistic.onEvent(4, data)
                } else if (statisticHolder.statistic != null) {
                    val statistic = statisticHolder.getStatisticInstance()
                    unregisterComponent(component = statistic)
                    statistic.release()
                    statisticHolder.statistic = null
                }
                // Runs in both branches, so captions are re-resolved on every event 4 whether or
                // not statistics changed.
                resolveCuePointComponent(data)
            }
            else -> Unit
        }
    }

    /**
     * Acts only on the first player view that is a direct child of componentContainer; nothing
     * happens if there is none.
     */
    fun clearVideoSurface() {
        getUmaExoPlayerView()?.hideSurface()
    }

    /**
     * Sends the components-ready event to [ComponentEventManager].
     */
    fun notifyComponentsReady() {
        componentEventManager.notify(10000)
    }

    /**
     * Each matching interface is handled in turn, so a component implementing several of them gets
     * all of these steps.
     */
    fun registerComponent(component: Component, container: ViewGroup? = null) {
        if (component is PlayerHolder) {
            component.playerController = playerController
        }
        if (component is PlayerEventListener) {
            eventManager.subscribe(component, *component.playerEvents)
        }
        if (component is InternalPlayerEventListener) {
            componentEventManager.subscribe(component, *component.componentEvents)
        }
        // A null isControlVisible fails the comparison with false, so an unknown visibility leaves
        // the panel visible.
        if (component is ControlPanel && isControlVisible == false) {
            component.setVisible(false)
        }
        if (component is VisualComponent) {
            addVisualComponent(component, container)
        }
        eventManager.notify(23)
    }

    fun unregisterComponent(component: Component, container: ViewGroup? = null) {
        // Detaches the view from whatever parent it actually has, so it works whichever container
        // it was added to; a component that is not a View skips this step.
        val componentContainer = (component as? View)?.parent as? ViewGroup
        componentContainer?.removeView(component as View)
        if (component is PlayerEventListener) {
            eventManager.unsubscribe(component)
        }
        if (component is InternalPlayerEventListener) {
            componentEventManager.unsubscribe(component)
        }
        eventManager.notify(23)
    }

    protected open fun addVisualComponent(component: VisualComponent, container: ViewGroup? = null) {
        val destination = container ?: componentContainer
        val params = component.frameLayoutParams

        // The player view goes in at index 0, behind every other child; other views are appended
        // on top.
        if (component is UmaExoPlayerView) {
            destination.addView(component, 0, params)
        } else if (component is View) {
            destination.addView(component as View, params)
            // New views start INVISIBLE only when controls are known to be hidden, through the
            // subclass's own visibility handling.
            if (isControlVisible == false) {
                changeComponentVisibility(view = component, visibility = View.INVISIBLE)
            }
        }
    }

    abstract fun changeComponentVisibility(view: View, visibility: Int)

    protected fun release() {
        eventManager.unsubscribeAll()
        componentEventManager.unsubscribeAll()
        playerController.release()
    }

    /**
     * Null means visibility is not known yet and is treated as visible wherever it is compared
     * with false.
     */
    abstract val isControlVisible: Boolean?

    protected fun getUmaMessageViewComponent() = UmaMessageView(context)

    protected fun getPackshotViewComponent(config: BaseUmaConfig): PackshotView = PackshotView(
        context = context,
        config = config
    )

    protected fun getUmaExoPlayerViewComponent(isTv: Boolean) = UmaExoPlayerView(
        context = context,
        componentEventManager = componentEventManager,
        isTv = isTv
    )

    /**
     * The loader is given a callback that unregisters the loader itself, so it can remove itself
     * from the controller.
     */
    protected fun getLoaderComponent() = LoaderComponent(context) { unregisterComponent(component = it) }

    /**
     * The range includes childCount, one past the last index; getChildAt returns null there and
     * mapNotNull drops it, so with 3 children indices 0 to 3 are read and 3 views remain. Returns
     * the first direct child of type T.
     */
    protected inline fun <reified T> getTypedComponent(): T? =
        (0..componentContainer.childCount).mapNotNull { componentContainer.getChildAt(it) }
            .filterIsInstance<T>().firstOrNull()

    private fun resolveCuePointComponent(data: EventBundle?) {
        // The previous component is always removed first, so at most one captions component is
        // registered at a time.
        captionsCuePointComponent?.let {
            unregisterComponent(component = it as Component)
        }
        // Null data, or a bundle the resolver returns no component for, leaves the field null
        // after the old component has been removed.
        val captionsCuePointComponent = data?.let {
            CaptionsCuePointResolver.getComponent(it, componentEventManager)
        }
        captionsCuePointComponent?.let { safeComponent ->
            registerComponent(safeComponent as Component)
        }
        this.captionsCuePointComponent = captionsCuePointComponent
    }

    private fun getUmaExoPlayerView() =
        (0..componentContainer.childCount).mapNotNull { componentContainer.getChildAt(it) }
            .filterIsInstance<UmaExoPlayerView>().firstOrNull()
}
