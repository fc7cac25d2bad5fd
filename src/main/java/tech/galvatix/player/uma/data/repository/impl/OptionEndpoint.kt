/*
 * Binds an option id to its play/options request path and hands a successful response to the
 * parser, together with the error callback for parse failures.
 */
package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.data.repository.ResponseParser

internal class OptionEndpoint(
        optionId: String,
        private val parser: ResponseParser,
        private val errorCallback: ResponseParser.Callback
) : Endpoint {
    override val path = "play/options/$optionId/?no_404=true"
    override fun consume(response: NetworkResponse) = parser.parse(response, errorCallback)
}
