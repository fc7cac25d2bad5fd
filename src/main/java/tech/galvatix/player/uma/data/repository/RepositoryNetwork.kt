/*
 * Declares requests to the player API. Each request takes an id, a success callback typed to its
 * answer and an error callback of its own kind, and returns nothing, so results arrive only
 * through the callbacks.
 */
package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.data.repository.impl.OptionErrorCallback
import tech.galvatix.player.uma.data.repository.impl.RepositoryNetworkConfig
import tech.galvatix.player.uma.data.repository.impl.StreamsErrorCallback
import tech.galvatix.player.uma.data.repository.impl.TrackInfoErrorCallback
import tech.galvatix.player.uma.domain.model.option.OptionResponse
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

/**
 * The player API: options, track info and streams of a content.
 */
internal interface RepositoryNetwork {

    fun setConfig(config: RepositoryNetworkConfig)

    /**
     * Every answer type is a LockScreen, so ResponseCallback can send a locked answer to onLock
     * instead of onSuccess.
     */
    fun getOption(optionId: String, callback: ResponseCallback<OptionResponse>, errorCallback: OptionErrorCallback)

    fun getTrackInfo(trackId: String, callback: ResponseCallback<TrackInfoResponse>, errorCallback: TrackInfoErrorCallback)

    /**
     * Streams are requested by option id, the same id that getOption takes, not by track id.
     */
    fun getStreams(optionId: String, callback: ResponseCallback<StreamResponse>, errorCallback: StreamsErrorCallback)
}
