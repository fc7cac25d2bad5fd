package tech.galvatix.player.components.advert.domain.model

/**
 * Information about the creative tag used to deliver ads.
 *
 * @property [id] Uniquely identifies the ad creative.
 * ID may not necessarily be unique between VAST files, meaning you must check if the VAST file
 * change to a different VAST `InLine` values before assuming that the `id` has not changed.
 * @property [sequence] Identifies the sequence in which the ads should be displayed.
 * @property [adID] Unique identifier for the creative
 * @property [apiFramework] API related to the creative
 * @property [linear] Provides an element that groups all elements related to Linear (in-stream)
 * video ads
 */
class Creative internal constructor(
    val id: String?,
    val sequence: Int?,
    val adID: String?,
    val apiFramework: String?,
    val linear: Linear,
)
