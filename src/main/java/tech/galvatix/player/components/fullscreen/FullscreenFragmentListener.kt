package tech.galvatix.player.components.fullscreen

/**
 * Callbacks through which FullscreenFragment returns control to its owner.
 */
interface FullscreenFragmentListener {

    /**
    * Method call after fragment opened and the component surface added
    */
    fun onVisualComponentInjected()

    /**
     * Method call after fragment closed and the component surface returned back to the original parent
     */
    fun onFragmentClosed()

    /**
     * Method to notify an event manager
     */
    fun notifyFragmentClosed()
}
