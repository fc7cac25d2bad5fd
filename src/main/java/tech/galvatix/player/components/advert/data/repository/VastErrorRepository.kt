package tech.galvatix.player.components.advert.data.repository

/**
 * Repository, which calls different error links
 */
internal interface VastErrorRepository {
    /**
     * Calls every valid link from the list.
     *
     * @param urls list of links to call
     */
    fun callUrls(urls: List<String>)
}
