package tech.galvatix.player.components.advert.domain.model

/**
 * Provides the URI to be called at a given event.
 *
 * @property [event] The player event that initiated the request
 * @property [url] Full URL to be requested
 */
data class Tracking(
    val event: String,
    val url: String,
)
