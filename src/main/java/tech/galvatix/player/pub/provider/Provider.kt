package tech.galvatix.player.pub.provider

import tech.galvatix.player.pub.component.advert.Advert
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.ErrorType
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Interface for transferring data from providers. Provider is needed to get data from content,
 * from which player will retrieve all necessary data for its work.
 */
interface Provider {

    /**
     * Ready-made content, through which player can play your video
     */
    val content: Content?

    /**
     * @see Appearance
     */
    val appearance: Appearance?

    /**
     * A list of stats, in the order they will be sent.
     *
     * Can be replaced/changed by developer programmatically.
     */
    var stats: List<Stat>?

    /**
     * A list of adverts, in the order they will be sent.
     *
     * Can be replaced/changed by developer programmatically.
     */
    var adverts: List<Advert>?

    /**
     * Player calls it when initialized data required by it is ready
     */
    fun load(
        inputContent: InputContent,
        config: ProviderConfig,
        callback: ProviderLoadDataCallback
    )

    /**
     * Player calls it when releasing Provider
     */
    fun release()

    /**
     * Returns the display name for the given quality; the provider decides the wording, so the
     * player does not format quality names itself.
     */
    fun getQualityName(quality: Quality): String?

    /**
     * Receives the outcome of load; a loader is expected to report through exactly one of these
     * two methods.
     */
    interface ProviderLoadDataCallback {

        /**
         * Should be called when initialized data is ready
         * @param provider your prepared instance of [Provider]
         * @param config optional provider configuration
         */
        fun onProviderDataFetched(provider: Provider, config: ProviderConfig? = null)

        /**
         * Should be called if an error occurred during loading
         * @param error type of the occurred error
         */
        fun onProviderDataFetchError(error: ErrorType)
    }
}
