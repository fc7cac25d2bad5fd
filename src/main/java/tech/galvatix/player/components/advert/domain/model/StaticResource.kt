package tech.galvatix.player.components.advert.domain.model

/**
 * Information about a framework-less resource asset used as a display element.
 *
 * @property [creativeType] MIME type of the ad
 * @property [url] URL of the resource asset
 */
class StaticResource internal constructor(
    val creativeType: String,
    val url: String,
)
