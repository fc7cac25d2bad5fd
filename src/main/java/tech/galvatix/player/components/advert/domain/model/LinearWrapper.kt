package tech.galvatix.player.components.advert.domain.model

/**
 * Wrapper of [Linear]
 *
 * @property [videoClick] Container of items related to the click information for the ad
 * @property [trackingEvents] Container of tracking URLs related to the ad
 */
class LinearWrapper internal constructor(
    val videoClick: VideoClick?,
    val trackingEvents: List<Tracking>?,
    val icons: List<Icon>?,
)
