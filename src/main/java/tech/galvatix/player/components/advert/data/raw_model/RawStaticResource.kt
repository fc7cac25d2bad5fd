/*
 * Pairs a static resource's creativeType attribute with its text, the resource URL; both RawIcon
 * and RawNonLinear use this type.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawStaticResource(
    val creativeType: String?,
    val url: String?
) {
    companion object {
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val CREATIVE_TYPE_ATTR = "creativeType"
    }
}
