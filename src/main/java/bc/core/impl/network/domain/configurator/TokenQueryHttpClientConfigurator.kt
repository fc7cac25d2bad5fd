/*
 * Adds the stored token as a token query pair when one exists. It never removes an earlier pair,
 * and calling it twice appends a duplicate.
 */
package bc.core.impl.network.domain.configurator

import bc.core.api.network.domain.storage.KMPTokenStorage
import io.ktor.client.request.HttpRequestBuilder

internal class TokenQueryHttpClientConfigurator(
    private val tokenStorage: KMPTokenStorage,
) : HttpRequestConfigurator {

    companion object {
        private const val AUTHORIZATION_QUERY_KEY = "token"
    }

    override fun configure(
        builder: HttpRequestBuilder
    ) {
        tokenStorage.token?.let {
            builder.url.parameters.append(AUTHORIZATION_QUERY_KEY, it)
        }
    }
}
