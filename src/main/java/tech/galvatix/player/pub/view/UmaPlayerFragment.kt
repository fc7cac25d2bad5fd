/*
 * Hosts the media player as an Android Fragment, with its dependencies injected in onAttach and
 * its root view supplied by componentController.componentContainer. Components are registered and
 * told they are ready in onViewCreated, and only then are the fullscreen and control-visibility
 * calls held in commandHolder replayed. Each lifecycle callback is forwarded to lifecycleListener,
 * and the volume receiver stays registered only between onResume and onPause.
 */
package tech.galvatix.player.pub.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import tech.galvatix.player.common.presentation.presenter.CommandHolder
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener
import tech.galvatix.player.common.presentation.receiver.VolumeChangeReceiver
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.components.fullscreen.FullscreenFragment
import tech.galvatix.player.di.MobilePlayerComponent
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.config.UmaConfig

/** Main player fragment
 * @param config configuration for player
 */
class UmaPlayerFragment private constructor(
    private val config: UmaConfig,
    components: List<Component>? = null,
) : Fragment(), IMobileUmaPlayer {

    /**
     * A null list becomes empty here, so registerComponents in onViewCreated always receives a
     * non-null list.
     */
    override val components: List<Component> = components ?: emptyList()

    @set:Inject
    override lateinit var playerController: IPlayerController
    /**
     * This is null when the injected controller is not a UmaPlayerController, and onAttach then
     * skips setConfig.
     */
    private val umaPlayerController by uLazy { playerController as? UmaPlayerController }

    @set:Inject
    internal lateinit var componentController: MobileComponentController

    @set:Inject
    internal lateinit var componentEventManager: ComponentEventManager

    @set:Inject
    internal lateinit var lifecycleListener: UmaFragmentLifecycleListener

    @set:Inject
    lateinit var pipController: IPipController

    private val volumeChangeReceiver = VolumeChangeReceiver()

    /**
     * This holds fullscreen and visibility calls made before the view exists. onCreateView clears
     * it and onViewCreated runs the commands once the components are ready.
     */
    private val commandHolder = CommandHolder()

    override fun isFullscreen(): Boolean? = componentController.isFullscreen

    override fun setFullscreen(value: Boolean?) {
        commandHolder.saveCommandRun { componentController.setFullscreen(value) }
    }

    override fun isControlVisible(): Boolean? = componentController.isControlVisible

    override fun setControlVisible(value: Boolean?) {
        commandHolder.saveCommandRun { componentController.setControlVisible(value) }
    }

    /**
     * Default contructor: uses default configuration.
     */
    constructor() : this(UmaConfig.default(), null)

    /**
     * Reading this has a side effect. When the last fragment is a FullscreenFragment on API 29 (Q)
     * or later, it pops the back stack and returns false; in every other case, including a
     * detached fragment, it returns true.
     */
    val shouldBack: Boolean
        get() {
            val fragment = activity?.supportFragmentManager?.fragments?.lastOrNull()
            return if (fragment is FullscreenFragment && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity?.supportFragmentManager?.popBackStack()
                false
            } else true
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView reads the lateinit
        // componentController.
        MobilePlayerComponent.newInstance(context).inject(this)
        // The cast throws if the config is not a BaseUmaConfig.
        umaPlayerController?.setConfig(config as BaseUmaConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This drops commands saved for any earlier view before a new one is built.
        commandHolder.clear()
        return componentController.componentContainer as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The steps run in a fixed order: register the components, notify them that they are
        // ready, then run the queued commands so they act on the components.
        componentController.registerComponents(config as BaseUmaConfig, components)
        componentController.notifyComponentsReady()
        commandHolder.runCommands()
    }

    override fun onStart() {
        super.onStart()
        lifecycleListener.notifyOnStart()
    }

    override fun onResume() {
        super.onResume()
        lifecycleListener.notifyOnResume()
        // This pairs with the unregister in onPause. If the activity is null at that point, the
        // receiver is not registered.
        activity?.registerReceiver(volumeChangeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
    }

    override fun onPause() {
        super.onPause()
        lifecycleListener.notifyOnPause()
        activity?.unregisterReceiver(volumeChangeReceiver)
    }

    override fun onStop() {
        super.onStop()
        lifecycleListener.notifyOnStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleListener.notifyOnDestroyView()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        lifecycleListener.notifyOnPipModeChanged(isInPictureInPictureMode)
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the requestCode is forwarded; the result code and data are ignored.
        lifecycleListener.onActivityResult(requestCode)
    }

    companion object {

        /**
         * Create fragment with desired [config]
         */
        @JvmStatic
        fun newInstance(config: UmaConfig, components: List<Component>): UmaPlayerFragment {
            // A null components list is not accepted here, unlike in the private constructor.
            return UmaPlayerFragment(config, components)
        }
    }
}
