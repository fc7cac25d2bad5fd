/*
 * Writes four fixed headers onto each request from the two injected variable holders.
 */
package bc.core.impl.network.domain.configurator

import bc.core.api.network.domain.model.KMPNetworkCommonVariables
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import io.ktor.client.request.HttpRequestBuilder

internal class DefaultHeadersHttpRequestConfigurator(
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val commonVariables: KMPNetworkCommonVariables,
): HttpRequestConfigurator {

    companion object {
        private const val HEADER_KEY_REFERER = "referer"
        private const val HEADER_KEY_VERSION = "Bc-ClntV"
        private const val HEADER_KEY_APP_ID = "Bc-Clnt"
        private const val HEADER_SEGMENT = "Bc-ClntS"
    }

    /**
     * Each indexed set replaces any earlier value under the same key rather than appending, so
     * running this twice on one builder still leaves a single value per header.
     */
    override fun configure(builder: HttpRequestBuilder) {
        builder.headers[HEADER_KEY_REFERER] = segmentedVariables.refererValue
        builder.headers[HEADER_KEY_VERSION] = commonVariables.appVersionInt
        builder.headers[HEADER_KEY_APP_ID] = segmentedVariables.updaterPrefix
        builder.headers[HEADER_SEGMENT] = segmentedVariables.segmentHeader
    }
}
