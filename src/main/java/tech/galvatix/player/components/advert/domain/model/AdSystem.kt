package tech.galvatix.player.components.advert.domain.model

/** Contains the name of the platform to serve the ad. */
class AdSystem(
    /** If no version number is included AdSystem, then the version is assumed to be 1.0 */
    val version: String?,
    /** Name of the platform that assembled and served the response. */
    val content: String,
)
