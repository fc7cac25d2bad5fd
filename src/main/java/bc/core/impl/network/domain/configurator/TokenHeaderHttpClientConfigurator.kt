/*
 * Sets or clears the authorization header from the stored token on each call. Clearing matters
 * when the token is null: it drops a value left on a reused builder.
 */
package bc.core.impl.network.domain.configurator

import bc.core.api.network.domain.storage.KMPTokenStorage
import io.ktor.client.request.HttpRequestBuilder

internal class TokenHeaderHttpClientConfigurator(
    private val tokenStorage: KMPTokenStorage,
) : HttpRequestConfigurator {

    companion object {
        private const val AUTHORIZATION_HEADER_KEY = "authorization"
    }

    override fun configure(builder: HttpRequestBuilder) {
        val token = tokenStorage.token

        if (token != null) {
            builder.headers[AUTHORIZATION_HEADER_KEY] = token
        } else {
            builder.headers.remove(AUTHORIZATION_HEADER_KEY)
        }
    }
}
