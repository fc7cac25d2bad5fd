package tech.galvatix.player.uma.domain.interactor

import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.option.success.UmaStat
import tech.galvatix.player.uma.domain.model.track.TrackInfo
import tech.galvatix.player.uma.model.UmaContentList

/**
 * Interface for return [DraftUmaAdditionalContentParams] with scheduled UMA sequence of some player
 */
interface UmaInteractorOutput {

    /**
     * Return [DraftUmaAdditionalContentParams] with scheduled UMA sequence.
     *
     * @param contents scheduled UMA sequence
     * @param umaParams description of the additional content which should go along with the main track
     * @param stats stats of available UMA in option
     */
    fun onDataFetched(
        contents: UmaContentList,
        umaParams: DraftUmaAdditionalContentParams,
        stats: List<UmaStat>?
    )

    /**
     * Error was received while loading.
     *
     * @param error error fetched while trying to get data
     */
    fun onFetchError(error: UmaErrorType)

    /**
     * Returns Uma Lock
     *
     * @param error Lock error
     */
    fun onLockFetched(error: UserError?)

    /**
     * Returns log level
     *
     * @param logLevel log level
     */
    fun onLogLevelFetched(logLevel: Int) {}

    /**
     * Returns track information
     *
     * @param trackInfo instance of [TrackInfo]
     * @param umaParams description of the additional content which should go along with the main track
     */
    fun onTrackInfoFetched(
        trackInfo: TrackInfo?,
        umaParams: DraftUmaAdditionalContentParams?,
    )

}
