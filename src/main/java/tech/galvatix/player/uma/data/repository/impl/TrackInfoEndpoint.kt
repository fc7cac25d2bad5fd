/*
 * Binds a track id to the track-info path and hands each response to the parser with the
 * track-info error callback.
 */
package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

/**
 * Track Info endpoint implementation
 */
internal class TrackInfoEndpoint(
    trackId: String,
    private val parser: ResponseParserImpl<TrackInfoResponse>,
    private val errorCallback: TrackInfoErrorCallback
) : Endpoint {
    /**
     * The no_404=true query is fixed on every request; for track id 42 the path is
     * play/trackinfo/42/?no_404=true.
     */
    override val path: String = "play/trackinfo/$trackId/?no_404=true"

    override fun consume(response: NetworkResponse) {
        parser.parse(response, errorCallback)
    }
}
