package tech.galvatix.player.components.advert.domain.model

/**
 * Required container for all the elements related to a video ad.
 *
 * @property [skipOffset] Time after which the ad can be skipped
 * @property [duration] Duration that the ad should be displayed
 * @property [mediaFiles] Container of media files related to the ad
 * @property [videoClick] Container of items related to the click information for the ad
 * @property [trackingEvents] Container of tracking URLs related to the ad
 * @property [adParameters] Parameters used to render creative on players that support VPAID
 */
class Linear internal constructor(
    val skipOffset: SkipOffset?,
    val duration: Long,
    val mediaFiles: List<MediaFile>,
    val videoClick: VideoClick?,
    val trackingEvents: List<Tracking>?,
    val adParameters: AdParameters?,
    val icons: List<Icon>?,
)
