package tech.galvatix.player.components.advert.domain.model

/**
 * @param url A URI for a single http call
 */
class VideoClickItem(
    val id: String?,
    val url: String
)
