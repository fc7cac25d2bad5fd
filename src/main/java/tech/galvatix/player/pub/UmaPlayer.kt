/*
 * Builds a player, injects its dependencies, adjusts the given config and registers the components
 * on a fresh FrameLayout container, all during construction. setView moves that container into a
 * host layout and signals start and then resume to the lifecycle listener; release signals only
 * destroy-view. Fullscreen and control-visibility calls go straight to the component controller.
 */
package tech.galvatix.player.pub

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import javax.inject.Inject
import tech.galvatix.player.common.presentation.presenter.CommandHolder
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.di.MobilePlayerComponent
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.view.IMobileUmaPlayer
import tech.galvatix.player.pub.view.IPlayerController

class UmaPlayer(
    context: Context,
    config: UmaConfig = UmaConfig.default(),
    override val components: List<Component> = emptyList()) : IMobileUmaPlayer {

    /**
     * Evaluated on first access, which happens in init after injection, since it reads
     * playerController. It is null when the injected controller is not a UmaPlayerController, and
     * setConfig is then skipped.
     */
    private val umaPlayerControllerLazy = uLazy { playerController as? UmaPlayerController }
    private val umaPlayerController: UmaPlayerController? get() = umaPlayerControllerLazy.value

    private val commandHolder = CommandHolder()

    @Inject
    internal lateinit var componentController: MobileComponentController

    @Inject
    internal lateinit var componentEventManager: ComponentEventManager

    @Inject
    internal lateinit var lifecycleListener: UmaFragmentLifecycleListener

    @Inject
    override lateinit var playerController: IPlayerController

    init {
        MobilePlayerComponent.newInstance(context).inject(this)

        // Mutates the passed config in place, including the default one: the PiP button is always
        // turned off, and fullscreen is on only when fullscreenRequireFun is set.
        config.run {
            hasPipButton = false
            hasFullscreen = fullscreenRequireFun != null
        }

        umaPlayerController?.setConfig(config)

        // The order matters: the container must exist before components are registered, and
        // components are told they are ready only after all are registered.
        componentController.componentContainer = FrameLayout(context)
        componentController.registerComponents(config, components)
        componentController.notifyComponentsReady()

        commandHolder.runCommands()
    }

    override fun isFullscreen(): Boolean? {
        return componentController.isFullscreen
    }

    override fun setFullscreen(value: Boolean?) {
        componentController.setFullscreen(value)
    }

    override fun isControlVisible(): Boolean? {
        return componentController.isControlVisible
    }

    override fun setControlVisible(value: Boolean?) {
        componentController.setControlVisible(value)
    }

    fun setView(container: FrameLayout) {
        // The container is detached from any previous parent before adding, because a View that
        // already has a parent cannot be added to another.
        componentController.clearVideoSurface()

        container.removeAllViews()
        componentController.componentContainer.parent?.let {
            (it as? ViewGroup)?.removeView(componentController.componentContainer)
        }
        container.addView(componentController.componentContainer, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // Start is sent before resume, each time the view is set.
        lifecycleListener.notifyOnStart()
        lifecycleListener.notifyOnResume()
    }

    fun release() {
        // Only notifies destroy-view; the container stays attached to its host.
        lifecycleListener.notifyOnDestroyView()
    }
}
