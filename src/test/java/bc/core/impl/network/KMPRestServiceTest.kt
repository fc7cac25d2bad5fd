/*
 * Runs the real network layer against canned replies. network() installs a handler on
 * TestHttpEngine that records each request and answers with the given status and JSON, then builds
 * the dependencies with fixed hosts, prefixes, token and locale. The get() extension creates an
 * authorized GET service and decodes the reply as Item. The tests check how the URL, query and
 * headers are assembled, how an error object in a reply becomes an Error response, and how a
 * failing domain is replaced by the next one and remembered. tearDown clears the handler so that
 * later engines fall back to OkHttp.
 */
package bc.core.impl.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import bc.core.android.ApplicationContextHolder
import bc.core.api.network.di.KMPNetworkDependencies
import bc.core.api.network.domain.HttpClientConfiguration
import bc.core.api.network.domain.KMPCheckConnectionUseCase
import bc.core.api.network.domain.getRequest
import bc.core.api.network.domain.model.CurrentLocale
import bc.core.api.network.domain.model.KMPNetworkCommonVariables
import bc.core.api.network.domain.model.KMPNetworkHostPrefixes
import bc.core.api.network.domain.model.KMPNetworkResponse
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.model.get.KMPGetRequestInformation
import bc.core.api.network.domain.storage.KMPCudCookieStorage
import bc.core.api.network.domain.storage.KMPCurrentLocaleStorage
import bc.core.api.network.domain.storage.KMPShouldUseTestEventsStorage
import bc.core.api.network.domain.storage.KMPTokenStorage
import bc.core.api.network.domain.storage.KMPUserAgentStorage
import bc.core.factorry.network.di.KMPNetworkDependenciesFactory
import bc.core.factory.keyvaluestorage.KeyValueStorageDependenciesFactory
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KMPRestServiceTest {

    @Serializable
    data class Item(val name: String)

    /**
     * JUnit creates a fresh instance for each test, so this list holds only the requests of the
     * current test.
     */
    private val requests = mutableListOf<HttpRequestData>()

    /** Builds the layer as the app does, with [reply] answering every request. */
    private fun network(reply: (HttpRequestData) -> Pair<HttpStatusCode, String>): KMPNetworkDependencies {
        /**
         * The holder is filled first because createDependencies builds storage that, as the note
         * below says, lives on disk.
         */
        ApplicationContextHolder.setApplicationContext(ApplicationProvider.getApplicationContext<Application>())
        /**
         * This must be set before any client is built, because TestHttpEngine checks the handler
         * only when it creates an engine and otherwise falls back to OkHttp.
         */
        TestHttpEngine.handler = { request ->
            requests += request
            val (status, body) = reply(request)
            respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
        }
        /**
         * The assertions trace these values. Auth prefix hdr plus the first domain one.test gives
         * hdr.one.test. apiPrefix d gives the /d/ path segment. csn1 and locale id 1 become the
         * csn and lng query parameters. tkn becomes the token parameter and the authorization
         * header.
         */
        return KMPNetworkDependenciesFactory(
            keyValueStorageDependencies = KeyValueStorageDependenciesFactory().create(TestLogger),
            loggerDependencies = TestLogger,
            kmpUserAgentStorage = object : KMPUserAgentStorage { override val currentUserAgent = "CPAK/3.11.3" },
            segmentedVariables = KMPNetworkSegmentedVariables(
                refererValue = "https://one.test",
                updaterPrefix = "CPAK",
                segmentHeader = "1",
                hostPrefixes = KMPNetworkHostPrefixes(general = "md", auth = "hdr", cdn = "cdn", support = "sup", translates = "tr"),
                apiPrefix = "d",
                csn = "csn1",
                domains = listOf("one.test", "two.test"),
            ),
            cudCookieStorage = object : KMPCudCookieStorage { override val currentCud = "cud1" },
            shouldUseTestEventsStorage = object : KMPShouldUseTestEventsStorage { override val useTestEvent = false },
            kmpCurrentLocaleStorage = object : KMPCurrentLocaleStorage { override val currentLocale = CurrentLocale("ru", 1) },
            httpClientConfigurator = HttpClientConfiguration(),
            kmpNetworkCommonVariables = KMPNetworkCommonVariables(appVersionName = "3.11.3", appVersionInt = "30011"),
            createCheckConnectionUseCase = { object : KMPCheckConnectionUseCase { override fun checkIsConnected() = true } },
            tokenStorage = object : KMPTokenStorage { override val token = "tkn" },
        ).createDependencies().apply {
            // The remembered domain is stored on disk and shared; each test starts without one.
            lastWorkingDomainStorage.lastWorkingDomain = null
        }
    }

    /**
     * Blocks until the response arrives and returns the raw KMPNetworkResponse for the test to
     * cast.
     */
    private fun KMPNetworkDependencies.get(path: String, query: Map<String, String> = emptyMap()) = runBlocking {
        // A new service is built for each call from the authorized configuration, which brings in
        // the token.
        kMPRestServiceFactory
            .create(kMPCommonNetworkConfigurations.createAuthorizedKMPRestServiceConfiguration())
            .getRequest<Item>(KMPGetRequestInformation(path, query))
    }

    @After
    fun tearDown() {
        // Clearing the static handler stops it from reaching other test classes, which would
        // otherwise get this mock instead of OkHttp.
        TestHttpEngine.handler = null
    }

    @Test
    fun authorizedGetIsBuiltFromPrefixesDefaultsAndTokenAndParsesTheReply() {
        // A successful reply wraps the payload in "reply"; the "ok" flag sits beside it.
        val response = network { HttpStatusCode.OK to """{"ok":true,"reply":{"name":"a"}}""" }
            .get("api/items", mapOf("id" to "7"))

        // The cast throws, and so fails the test, if the layer returned anything other than
        // Success.
        assertEquals(Item("a"), (response as KMPNetworkResponse.Success).value)
        // single() also proves that no retry or extra request was made.
        val request = requests.single()
        // The query string is cut off so that only scheme, host and path are compared: https,
        // hdr.one.test, /d/api/items.
        assertEquals("https://hdr.one.test/d/api/items", request.url.toString().substringBefore('?'))
        // The caller's id=7 is merged with the default csn, lng and token parameters; single() on
        // each value rejects a repeated key.
        assertEquals(
            mapOf("id" to "7", "csn" to "csn1", "lng" to "1", "token" to "tkn"),
            request.url.parameters.entries().associate { it.key to it.value.single() },
        )
        // The token is sent both as a query parameter and as the authorization header.
        assertEquals("tkn", request.headers["authorization"])
        assertEquals("https://one.test", request.headers["referer"])
        // Bc-ClntV carries appVersionInt, Bc-Clnt carries updaterPrefix and Bc-ClntS carries
        // segmentHeader.
        assertEquals("30011", request.headers["Bc-ClntV"])
        assertEquals("CPAK", request.headers["Bc-Clnt"])
        assertEquals("1", request.headers["Bc-ClntS"])
    }

    @Test
    fun errorInTheReplyBecomesTheNetworkErrorWithItsCodeAndMessage() {
        // HTTP 200 alone does not make a success: an error object inside "reply" turns the
        // response into Error.
        val response = network { HttpStatusCode.OK to """{"reply":{"error":{"code":42,"msg":"bad bet"}}}""" }
            .get("api/items")

        val error = (response as KMPNetworkResponse.Error).error
        // The code comes back as a Long, so the expected 42 is written as 42L.
        assertEquals(42L, error.standardError.code)
        assertEquals("bad bet", error.standardError.msg)
    }

    @Test
    fun failedDomainIsReplacedByTheNextAndTheWorkingOneIsRemembered() {
        // Only the first domain's host fails, with 502; every other host answers with Item "b".
        val network = network { request ->
            if (request.url.host == "hdr.one.test") HttpStatusCode.BadGateway to "{}"
            else HttpStatusCode.OK to """{"reply":{"name":"b"}}"""
        }

        val response = network.get("api/items")

        assertEquals(Item("b"), (response as KMPNetworkResponse.Success).value)
        // The order of hosts shows the domains list is tried in order, one.test and then two.test,
        // keeping the hdr prefix.
        assertEquals(listOf("hdr.one.test", "hdr.two.test"), requests.map { it.url.host })
        // The bare domain, without the hdr prefix, is what gets stored.
        assertEquals("two.test", network.lastWorkingDomainStorage.lastWorkingDomain)
    }
}
