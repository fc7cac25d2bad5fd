/*
 * Single-method contract for code that mutates a Ktor request builder in place.
 */
package bc.core.impl.network.domain.configurator

import io.ktor.client.request.HttpRequestBuilder

interface HttpRequestConfigurator {

    fun configure(builder: HttpRequestBuilder)
}
