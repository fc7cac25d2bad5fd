/*
 * Builds the app's OkHttp clients through getHttpClientFor67AndroidWithCertsAll and adds one last
 * interceptor. That interceptor records each request and answers it through the swappable answer
 * function, so no network is used. Because it runs last, every assertion reads the request as the
 * app's own interceptors rewrote it. Tests set the global LoginController fields or
 * DomainSwitchInterceptor.currentWorkingDomain before sending. @Before initialises Prefs with the
 * Robolectric application, and @After puts the globals back so one test's token, locale or domain
 * cannot leak into the next.
 */
package com.norlenor.android.norlenor.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.network.serviceGenerator.getHttpClientFor67AndroidWithCertsAll
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.UnknownHostException

/**
 * The requests the app sends, through the OkHttp client the service generator builds: the common
 * query parameters and the user token the header interceptor adds, and the switch to the next
 * mirror domain when one fails. The server is a last interceptor that answers in place of the
 * network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRulesTest {

    /**
     * Every request that reached the last interceptor, in order; a call that switches domains adds
     * one entry per domain tried, which is what hostsAsked reads.
     */
    private val sent = mutableListOf<Request>()
    /**
     * How the server behaves: by default a 200 with a minimal JSON body; the domain test replaces
     * it to throw or to answer 503 per host.
     */
    private var answer: (Request) -> Response = { reply(it) }
    private var savedLocale: ApplicationLocale? = null

    @Before
    fun initPrefs() {
        // Runs before LoginController is read and before any client is built.
        Prefs.init(ApplicationProvider.getApplicationContext<Application>())
        savedLocale = LoginController.locale
    }

    @After
    fun resetGlobals() {
        LoginController.token = null
        LoginController.tokenExpire = null
        LoginController.tokenExpireDate = null
        LoginController.showTestEvent = false
        savedLocale?.let { LoginController.locale = it }
        // Resets the working domain to the list's first entry, which the domain test also starts
        // from.
        DomainSwitchInterceptor.currentWorkingDomain = DomainSwitchInterceptor.appDomains.domains.first()
    }

    /**
     * A successful reply with the body {"ok":true,"reply":{}}; code lets the domain test answer
     * 503 for chosen hosts.
     */
    private fun reply(request: Request, code: Int = 200) = Response.Builder()
        .request(request).protocol(Protocol.HTTP_1_1).code(code).message("answer")
        .body("""{"ok":true,"reply":{}}""".toResponseBody())
        .build()

    /**
     * Builds a fresh client per call so its interceptors match the flags, then returns only the
     * last recorded request; after a domain switch, that is the attempt that succeeded.
     */
    private fun send(
        url: String,
        isUserClient: Boolean = false,
        isNeedAddHeaders: Boolean = true,
        isNeedQueryString: Boolean = true,
        isNeedSwitchDomain: Boolean = false
    ): Request {
        val client = getHttpClientFor67AndroidWithCertsAll(
            isUserClient, isNeedAddHeaders, isNeedQueryString, isNeedSwitchDomain, getCudCookiesUseCase = null
        ).newBuilder().addInterceptor { chain -> sent += chain.request(); answer(chain.request()) }.build()
        // The response is closed at once; execute throws when every attempt fails, which is what
        // the assertThrows in the domain test relies on.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return sent.last()
    }

    @Test
    fun queryCarriesCsnAndTheChosenLanguageOnceAndTestOnlyWhenTestEventsAreShown() {
        LoginController.showTestEvent = false
        LoginController.locale = ApplicationLocale.EN
        // csn and lng are already in the URL with other values, yet one value each is expected, so
        // the added parameters replace them while sport passes through.
        val english = send("https://md.bookmaker.example/d/events?csn=old&lng=7&sport=1").url
        assertEquals(listOf("8d0e3p"), english.queryParameterValues("csn"))
        assertEquals(listOf("1"), english.queryParameterValues("lng"))
        assertEquals("1", english.queryParameter("sport"))
        // No test parameter, because showTestEvent is false.
        assertNull(english.queryParameter("test"))

        // The language setting changes the language the server answers in.
        LoginController.locale = ApplicationLocale.KZ
        LoginController.showTestEvent = true
        val kazakh = send("https://md.bookmaker.example/d/events").url
        // With locale KZ, lng is 20, against 1 for EN.
        assertEquals(listOf("20"), kazakh.queryParameterValues("lng"))
        assertEquals(listOf("1"), kazakh.queryParameterValues("test"))

        // A service without the query string goes out as asked.
        val plain = send("https://md.bookmaker.example/d/events?sport=1", isNeedQueryString = false).url
        // Only sport is left: no csn, lng or test is added.
        assertEquals(setOf("sport"), plain.queryParameterNames)
    }

    @Test
    fun onlyAUserClientSendsTheLoggedInToken() {
        LoginController.token = "tkn"
        LoginController.tokenExpire = 60L
        // Token, expiry and expiry date are all set, as for a logged-in user.
        LoginController.tokenExpireDate = TimeCheckFragmentPresenter.timeStamp

        val user = send("https://hdr.bookmaker.example/d/user/info", isUserClient = true)
        assertEquals(listOf("tkn"), user.url.queryParameterValues("token"))
        assertEquals("tkn", user.header("Authorization"))

        // Without the query string, the token leaves the query but stays in the Authorization
        // header.
        val userWithoutQuery = send("https://hdr.bookmaker.example/d/user/info", isUserClient = true, isNeedQueryString = false)
        assertNull(userWithoutQuery.url.queryParameter("token"))
        assertEquals("tkn", userWithoutQuery.header("Authorization"))

        // A client that is not a user client sends neither form of the token, even while logged
        // in.
        val general = send("https://md.bookmaker.example/d/events")
        assertNull(general.url.queryParameter("token"))
        assertNull(general.header("Authorization"))

        // Logged out: a user client sends no token at all.
        LoginController.token = null
        // With the token null, even a user client sends neither form.
        val loggedOut = send("https://hdr.bookmaker.example/d/user/info", isUserClient = true)
        assertNull(loggedOut.url.queryParameter("token"))
        assertNull(loggedOut.header("Authorization"))
    }

    @Test
    fun failingMirrorPassesTheRequestToTheNextDomainAndTheWorkingOneIsKept() {
        val domains = DomainSwitchInterceptor.appDomains.domains
        DomainSwitchInterceptor.currentWorkingDomain = domains[0]
        // Both sets are vars captured by the answer lambda, so reassigning them later changes what
        // the same answer does.
        var down = setOf(domains[0], domains[1])
        var erring = emptySet<String>()
        // The host minus its "md." prefix is the mirror domain: one in down fails with
        // UnknownHostException, as an unresolved host does, and one in erring answers 503.
        answer = { request ->
            val domain = request.url.host.removePrefix("md.")
            if (domain in down) throw UnknownHostException(request.url.host)
            reply(request, if (domain in erring) 503 else 200)
        }
        // Clears the record, sends one request with the header interceptor off and domain
        // switching on, and returns the hosts in the order they were tried.
        fun hostsAsked(): List<String> {
            sent.clear()
            send("https://md.bookmaker.example/d/events?sport=1", isNeedAddHeaders = false, isNeedSwitchDomain = true)
            return sent.map { it.url.host }
        }

        // Trace: the working domain is domains[0]; 0 and 1 throw, and 2 answers 200, so three
        // hosts are asked, and the path and query survive the swap.
        assertEquals(listOf("md." + domains[0], "md." + domains[1], "md." + domains[2]), hostsAsked())
        assertEquals("https://md.${domains[2]}/d/events?sport=1", sent.last().url.toString())
        assertEquals(domains[2], DomainSwitchInterceptor.currentWorkingDomain)
        // The working domain is saved, so the next start begins with it.
        assertEquals(domains[2], AllDomainsRequestInterceptorImpl().lastWorkingDomain)
        // The next request starts with the working domain.
        assertEquals(listOf("md." + domains[2]), hostsAsked())

        // A mirror that answers with an error code passes the request on too.
        down = emptySet()
        erring = setOf(domains[2])
        // Now nothing is down, but domains[2] answers 503, so the request moves on to domains[3],
        // which answers 200 and becomes the working domain.
        assertEquals(listOf("md." + domains[2], "md." + domains[3]), hostsAsked())
        assertEquals(domains[3], DomainSwitchInterceptor.currentWorkingDomain)

        // When every mirror fails the caller gets the failure and the working domain stays.
        down = domains.toSet() + "bookmaker.example"
        // Every mirror and the URL's own domain throw, so the UnknownHostException reaches the
        // caller from execute.
        assertThrows(UnknownHostException::class.java) { hostsAsked() }
        // A total failure leaves the working domain as it was.
        assertEquals(domains[3], DomainSwitchInterceptor.currentWorkingDomain)

        // An answer that is no API reply, such as a picture, reaches the caller whole.
        answer = { request ->
            reply(request).newBuilder().body("PNG picture".toResponseBody("image/png".toMediaType())).build()
        }
        // A second client with the first two flags false and the rest at their defaults, and no
        // recording; the image/png body must pass through unchanged.
        val client = getHttpClientFor67AndroidWithCertsAll(false, false, getCudCookiesUseCase = null)
            .newBuilder().addInterceptor { chain -> answer(chain.request()) }.build()
        client.newCall(Request.Builder().url("https://mcdn.bookmaker.example/logo.png").build()).execute().use {
            assertEquals("PNG picture", it.body!!.string())
        }
    }
}
