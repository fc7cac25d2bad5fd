package tech.galvatix.player.components.advert.data.repository

import okhttp3.Response

/**
 * Repository, that calls `vastDocumentUrl` of wrapped ads and calls different event links
 */
internal interface AdvertRepository {
    /**
     * Requests VAST xml document from `vastDocumentUrl` from remote server
     *
     * @param url - url of xml advert document
     * @param timeout - okhttp request timeout in milliseconds
     * @return successful response, or null if the url is invalid or the request failed
     */
    fun callAdXml(url: String, timeout: Long): Response?

    /**
     * Calls an event link, if it is a valid url.
     *
     * @param url link of the called event
     */
    fun callEvent(url: String)
}
