/*
 * One click URL taken from the element's text, with its optional id attribute.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawVideoClickItem(
    val id: String?,
    val url: String?,
) {
    companion object {
        const val ID_ATTR = "id"
    }
}
