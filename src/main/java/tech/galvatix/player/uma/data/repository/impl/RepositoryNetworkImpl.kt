/*
 * Serves option, track info and stream requests by wiring a Gson response parser, an endpoint and
 * the shared NetworkClient together, each with a fifteen-second overall timeout. setConfig must
 * run first, because the client needs its base URL and headers before any request.
 */
package tech.galvatix.player.uma.data.repository.impl

import com.google.gson.Gson
import tech.galvatix.player.uma.data.repository.NetworkClient
import tech.galvatix.player.uma.data.repository.RepositoryNetwork
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.model.option.OptionResponse
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

internal class RepositoryNetworkImpl(
        private val client: NetworkClient,
        private val gson: Gson
) : RepositoryNetwork {

    companion object {
        private const val TIMEOUT_SEC = 15L
    }

    override fun setConfig(config: RepositoryNetworkConfig) {
        client.setBaseUrl(config.baseUrl)
        client.setHeaders(config.headers)
    }

    override fun getOption(
            optionId: String,
            callback: ResponseCallback<OptionResponse>,
            errorCallback: OptionErrorCallback
    ) {
        // The parser is built for the response class with callback, the endpoint carries the
        // parser, and the client executes the endpoint, so parsing starts only after a successful
        // body arrives.
        ResponseParserImpl(gson, OptionResponse::class.java, callback)
                .run { OptionEndpoint(optionId, this, errorCallback) }
                .run { client.executeRequest(this, TIMEOUT_SEC, errorCallback) }
    }

    override fun getTrackInfo(
            trackId: String,
            callback: ResponseCallback<TrackInfoResponse>,
            errorCallback: TrackInfoErrorCallback
    ) {
        ResponseParserImpl(gson, TrackInfoResponse::class.java, callback)
                .run { TrackInfoEndpoint(trackId, this, errorCallback) }
                .run { client.executeRequest(this, TIMEOUT_SEC, errorCallback) }
    }

    override fun getStreams(
            optionId: String,
            callback: ResponseCallback<StreamResponse>,
            errorCallback: StreamsErrorCallback
    ) {
        ResponseParserImpl(gson, StreamResponse::class.java, callback)
                .run { StreamsEndpoint(optionId, this, errorCallback) }
                .run { client.executeRequest(this, TIMEOUT_SEC, errorCallback) }
    }
}
