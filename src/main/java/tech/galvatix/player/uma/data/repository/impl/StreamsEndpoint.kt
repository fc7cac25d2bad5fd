/*
 * Binds a stream option id to its request path and passes each response to the shared parser,
 * together with this endpoint's error callback.
 */
package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.data.repository.ResponseParser
import tech.galvatix.player.uma.domain.model.streams.StreamResponse

/**
 * Streams info endpoint implementation
 */
internal class StreamsEndpoint(
    optionId: String,
    private val parser: ResponseParserImpl<StreamResponse>,
    private val errorCallback: ResponseParser.Callback
) : Endpoint {

    /**
     * The id is inserted as is; for option id abc the path is play/stream/abc/.
     */
    override val path: String = "play/stream/$optionId/"

    override fun consume(response: NetworkResponse) {
        parser.parse(response, errorCallback)
    }
}
