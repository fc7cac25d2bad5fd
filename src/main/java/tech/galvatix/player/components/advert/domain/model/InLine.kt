package tech.galvatix.player.components.advert.domain.model

/**
 * Contains all the necessary data to fetch an ad.
 *
 * @property [adSystem] Contains the name of the platform that served the ad and may also have
 * optional attributes of version.
 * @property [adTitle] Contains the name of the ad.
 * @property [impression] Beacon URL calls
 * @property [creatives] Provides the various creative assets available for the ad.
 */
class InLine internal constructor(
    val adSystem: AdSystem,
    val adTitle: String,
    val errors: List<String>?,
    val impression: List<String>,
    val creatives: List<Creative>,
    val extensions: List<Extension>?,
)
