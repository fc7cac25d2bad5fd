/*
 * Describes an advert by name, URL template, optional timeouts and default timeout values.
 */
package tech.galvatix.player.pub.component.advert

interface Advert {
    val name: String
    val urlTemplate: String
    val xmlTimeout: Double?
    val adTimeout: Double?

    companion object {
        const val DEFAULT_XML_TIMEOUT = 2.5
        const val DEFAULT_CREATIVE_TIMEOUT = 3.0
    }
}
