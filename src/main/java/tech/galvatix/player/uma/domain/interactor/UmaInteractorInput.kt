package tech.galvatix.player.uma.domain.interactor

import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.streams.StreamResponse

/**
 * Interface for the domain layer, that works with network and parsing components.
 * Aggregates UMA data.
 */
interface UmaInteractorInput {

    /**
     * Initialize [UmaInteractorOutput] for returning the results.
     *
     * @param output Interface for the domain layer to return it's result of working.
     */
    fun setOutput(output: UmaInteractorOutput)

    /**
     * Set [ProviderConfig]
     *
     * @param config provider config
     */
    fun setProviderConfig(config: ProviderConfig)

    /**
     * Initialize repositories to get [StreamResponse] from backend
     *
     * @param streamsRequestDelay requestStreams delay [millis]
     * @param optionId request streams field
     * @param providerCallback provider callback to notify integration about streams
     */
    fun initStreamsJob(
        streamsRequestDelay: Long,
        optionId: String,
        providerCallback: ResponseCallback<StreamResponse>,
    )

    /**
     * Release current repositories for streams sending
     */
    fun releaseStreamsJob()

    /**
     * Initiate request for UMA lock screen
     *
     * @param optionId request lock screen field
     */
    fun getOption(optionId: String)

    /**
     * Initiate request for track information
     *
     * @param umaParams description of the additional content which should go along with the main track
     */
    fun getTrackInfo(trackId: String, umaParams: DraftUmaAdditionalContentParams? = null)

}
