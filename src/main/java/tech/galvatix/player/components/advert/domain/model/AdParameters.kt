package tech.galvatix.player.components.advert.domain.model

/**
 * Parameters used to render creative on players that support VPAID.
 * For VAST compliant players the usage of this tag is unnecessary.
 * It must *only* be used with Linear creatives.
 *
 * @property [xmlEncoded] Capture Data Specifier. Define if the Data included by this tag is XML
 * encoded or not
 */
class AdParameters internal constructor(
    val xmlEncoded: Boolean?,
    val data: String,
)
