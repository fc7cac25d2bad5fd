/*
 * Groups every NonLinear entry of a NonLinearAds element with the tracking events held at that
 * level.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawNonLinearAds(
    val nonLinears: List<RawNonLinear>?,
    val trackingEvents: List<RawTracking>?
) {
    companion object {
        const val NON_LINEAR_ADS_TAG = "NonLinearAds"
    }
}
