/*
 * Lifecycle callbacks, plus picture-in-picture changes and activity results, for a presentation
 * component to implement.
 */
package tech.galvatix.player.common.presentation

interface LifecycleListener {
    fun notifyOnStart()
    fun notifyOnStop()
    fun notifyOnPause()
    fun notifyOnResume()
    fun notifyOnDestroyView()
    fun notifyOnPipModeChanged(isInPictureInPictureMode: Boolean)
    fun onActivityResult(requestCode: Int)
}
