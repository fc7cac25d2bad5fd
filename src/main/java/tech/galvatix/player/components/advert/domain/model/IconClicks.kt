package tech.galvatix.player.components.advert.domain.model

/**
 * Clicks can be tracked for each individual Icon served with an ad rendered through the VAST
 * response.
 *
 * @property [iconClickThrough] Destination URL for when the user clicks on the icon
 * @property [iconClickTracking] URL to be called when the user clicks on the icon
 */
class IconClicks internal constructor(
    val iconClickThrough: String,
    val iconClickTracking: String?,
)
