package tech.galvatix.player.components.advert.domain.model

/**
 * Container of items related to the skip time.
 *
 * @property [time] Time at which the video can be skipped
 * @property [percentage] Time at which the video can be skipped expressed as a percentage
 */
class SkipOffset internal constructor(
    val time: Long?,
    val percentage: Int?,
)
