/*
 * Appends the csn and lng query pairs to each request, and adds test=1 as well when the isDebug
 * constructor flag and the stored test-events flag are both true. The locale is read from storage
 * on every call, so a locale change shows up on the next request.
 */
package bc.core.impl.network.domain.configurator

import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPCurrentLocaleStorage
import bc.core.api.network.domain.storage.KMPShouldUseTestEventsStorage
import io.ktor.client.request.HttpRequestBuilder

internal class DefaultQueriesHttpRequestConfigurator(
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val shouldUseTestEventsStorage: KMPShouldUseTestEventsStorage,
    private val localeStorage: KMPCurrentLocaleStorage,
    private val isDebug: Boolean,
) : HttpRequestConfigurator {

    companion object {
        private const val CSN_HEADER_KEY = "csn"
        private const val TEST_HEADER_KEY = "test"
        private const val TEST_HEADER_VALUE = "1"
        private const val LNG_HEADER_KEY = "lng"
    }

    override fun configure(builder: HttpRequestBuilder) {
        val csn = segmentedVariables.csn
        val locale = localeStorage.currentLocale.localeCode.toString()

        // A HashMap has no fixed iteration order, so the order of the appended query pairs is not
        // fixed either.
        val queries = hashMapOf(
            CSN_HEADER_KEY to csn,
            LNG_HEADER_KEY to locale
        )

        // Both conditions must hold. A release build with the stored flag on gets no test pair.
        if (isDebug && shouldUseTestEventsStorage.useTestEvent) {
            queries[TEST_HEADER_KEY] = TEST_HEADER_VALUE
        } else {
            queries.remove(TEST_HEADER_KEY)
        }

        queries.forEach {
            // Values go in as already encoded and are not percent-escaped, so they must already be
            // URL-safe. The call appends rather than replaces, so calling configure twice repeats
            // each pair.
            builder.url.encodedParameters.append(it.key, it.value)
        }
    }
}
