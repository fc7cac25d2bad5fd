package tech.galvatix.player.components.advert.presentation

import tech.galvatix.player.components.advert.presentation.ui.AdvertComponent

/**
 * A component responsible for displaying advertisements.
 */
interface MobileAdvertComponent : AdvertComponent {

    /**
     * Set isFullscreen = true when the advert switches to fullscreen mode.
     */
    fun setFullscreen(isFullscreen: Boolean)
}
