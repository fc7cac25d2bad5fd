/*
 * Root of the raw tree, holding the VAST version attribute, the document-level Error URLs and the
 * ads it contains.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawVast(
    val version: String?,
    val errors: List<String>?,
    val ads: List<RawAd>?
) {
    companion object {
        const val VAST_TAG = "VAST"
        const val VERSION_ATTR = "version"
        const val ERROR_TAG = "Error"
    }
}
