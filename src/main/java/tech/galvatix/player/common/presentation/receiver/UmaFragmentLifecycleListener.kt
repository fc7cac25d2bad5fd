/*
 * Forwards the host fragment's lifecycle callbacks to ComponentEventManager, turning each one into
 * a numeric event code. Only the picture-in-picture change and the activity result carry data, and
 * that data is packed into an EventBundle under an integer key.
 */
package tech.galvatix.player.common.presentation.receiver

import tech.galvatix.player.common.presentation.LifecycleListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

class UmaFragmentLifecycleListener(
    private val componentEventManager: ComponentEventManager
): LifecycleListener {

    override fun notifyOnStart() { componentEventManager.notify(10002) }

    override fun notifyOnResume() { componentEventManager.notify(10001) }

    override fun notifyOnPause() { componentEventManager.notify(10003) }

    override fun notifyOnStop() { componentEventManager.notify(10005) }

    override fun notifyOnPipModeChanged(isInPictureInPictureMode: Boolean) {
        val bundle = EventBundle()
        // The flag goes under key 4, and the request code below goes under key 5, so anything that
        // reads these events must use the same keys.
        bundle.put(4, isInPictureInPictureMode)
        componentEventManager.notify(10007, bundle)
    }

    override fun notifyOnDestroyView() { componentEventManager.notify(10004) }

    override fun onActivityResult(requestCode: Int) {
        val bundle = EventBundle()
        bundle.put(5, requestCode)
        componentEventManager.notify(10006, bundle)
    }
}
