/*
 * Stand-in of the app's betting server, for runs and tests on this machine; it is not the real
 * server. It listens on a loopback port as an HTTPS proxy: https.proxyHost/https.proxyPort send
 * every https/wss host the app names to it, it answers CONNECT and speaks TLS under a certificate
 * it makes for those names (javax.net.ssl.trustStore lets the clients that check certificates
 * trust it). Each call is answered from [state] by the routes of the area files (StartCalls, ...).
 */
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A route: answers one path (after the API prefix "d/") from the state. */
typealias Route = (Call) -> MockResponse

/** The calls of one area of the app, added to the server's routes. */
interface Area {
    fun routes(server: StandInServer): Map<String, Route>

    /** A frame a client sends on a socket; true when this area answered it. */
    fun onSocketText(server: StandInServer, socket: Socket, text: String): Boolean = false
}

class StandInServer(val state: StandInState) : Closeable {

    /** Every call the app made, as "METHOD host/path?query", oldest first. */
    val calls = CopyOnWriteArrayList<String>()

    /** The open websockets. */
    val sockets = CopyOnWriteArrayList<Socket>()

    private val server = MockWebServer()
    private val routes = HashMap<String, Route>()
    private val keepAlive = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in keep-alive").apply { isDaemon = true } }

    fun start(): StandInServer {
        AREAS.forEach { routes.putAll(it.routes(this)) }
        server.useHttps(TLS.certificates.sslSocketFactory(), true)
        server.protocolNegotiationEnabled = false
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
            // every connection starts as a proxy tunnel, then speaks TLS
            override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty("javax.net.ssl.trustStore", TLS.trustStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", TLS.PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
        keepAlive.scheduleAtFixedRate({ sockets.forEach { it.send(mapOf("c" to 1)) } }, 3, 3, TimeUnit.SECONDS)
        return this
    }

    override fun close() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        keepAlive.shutdownNow()
        sockets.forEach { it.webSocket.close(1000, null) }
        server.shutdown()
    }

    /** Sends [frame] to each open socket whose URL [matches]. */
    fun push(frame: Any, matches: (Socket) -> Boolean = { true }) = sockets.filter(matches).forEach { it.send(frame) }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") return MockResponse()
        val call = Call(request, this)
        calls += "${call.method} ${call.url.host}/${call.path}${call.url.query?.let { "?$it" } ?: ""}"
        if (call.token != null) synchronized(state) { state.account(call) }
        if (request.getHeader("Upgrade").equals("websocket", true)) return MockResponse().withWebSocketUpgrade(Socket(call, this))
        val route = routes[call.path] ?: return MockResponse().setResponseCode(404)
        return synchronized(state) {
            if (state.settings.blocked && call.path.isNotEmpty()) error(566, "The application is blocked") else route(call)
        }
    }

    internal fun onSocketText(socket: Socket, text: String) {
        synchronized(state) { AREAS.any { it.onSocketText(this, socket, text) } }
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        /** The areas whose calls the stand-in answers. */
        val AREAS: List<Area> = listOf(StartCalls, AccountCalls, EventCalls, BetCalls, MoneyCalls, InfoCalls, FreebetCalls)

        /** Starts a stand-in on the shipped start data. */
        fun shipped(): StandInServer = StandInServer(StandInState.load(File("stubs/standin/start-data.json").readText())).start()

        /** An answer in the app's envelope: {"reply": reply, "ok": true, "md": ..., "counter": ...}. */
        fun reply(reply: Any?, ok: Boolean = true) = json(mapOf("reply" to reply, "ok" to ok, "md" to System.currentTimeMillis() / 1000, "counter" to 1))

        /** An error in the app's envelope: the reply holds the code and its message. */
        fun error(code: Any, msg: String) = reply(mapOf("error" to code, "msg" to msg), ok = false)

        /** The answer to a call whose token names no open session: code 4, on which the app signs in again. */
        fun expired() = error(4, "Session expired")

        /** A body as it is, with no envelope. */
        fun json(body: Any?): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    }
}

/** One call of the app: its host, its path after the API prefix, its query and form parameters. */
class Call(request: RecordedRequest, val server: StandInServer) {
    val method: String = request.method ?: "GET"
    val headers: Headers = request.headers
    val url: HttpUrl = "https://${request.getHeader("Host")}${request.path}".toHttpUrl()
    val path: String = url.encodedPath.removePrefix("/").removePrefix("d/")
    val body: ByteArray = request.body.readByteArray()
    val form: Map<String, String> = if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
        String(body).split('&').filter { it.isNotEmpty() }.associate { pair ->
            pair.substringBefore('=').let { URLDecoder.decode(it, "UTF-8") } to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        } else emptyMap()

    /** A form field or else a query parameter. */
    fun param(name: String): String? = form[name] ?: url.queryParameter(name)

    /** The device's cud cookie. */
    val cud: String? = headers["Cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("cud=") }?.substringAfter('=')

    /** The parts of a multipart form, by name. */
    fun parts(): Map<String, ByteArray> = MultipartReader(Buffer().write(body), headers["Content-Type"]!!.substringAfter("boundary=")).use { reader ->
        generateSequence { reader.nextPart() }.associate { (it.headers["Content-Disposition"] ?: "").substringAfter("name=\"").substringBefore('"') to it.body.readByteArray() }
    }

    /** The user's token: the query's, the form's or the Authorization header's. */
    val token: String? get() = param("token") ?: headers["Authorization"]
}

/** An open websocket of the app, with the URL it was opened on. */
class Socket(val call: Call, private val server: StandInServer) : WebSocketListener() {
    lateinit var webSocket: WebSocket

    /** The account that signed this socket in (the users socket's check_token). */
    var account: Account? = null

    /** The counter of the last numbered frame sent here (the app takes each next one only as one more). */
    var counter = 0L

    fun send(frame: Any) = webSocket.send(if (frame is String) frame else StandInServer.gson.toJson(frame))

    override fun onOpen(webSocket: WebSocket, response: Response) {
        this.webSocket = webSocket
        server.sockets += this
    }

    override fun onMessage(webSocket: WebSocket, text: String) = server.onSocketText(this, text)

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        server.sockets -= this
        webSocket.close(code, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        server.sockets -= this
    }
}

/** The stand-in's certificate authority (from its trust store) and its certificate for every host the app names. */
private object TLS {
    const val PASSWORD = "stand-in"
    private val DOMAINS = listOf(
        "bookmaker.example", "sportsbook.example", "sportsapp.example", "translations.example", "example",
        "wagerhub.example", "wagerhub-mirror.example", "wagerhub-backup.example", "wagerapi.example"
    )
    /** The authority's key and certificate, kept in this file; the test JVM trusts it from its start (pom.xml). */
    val trustStore = File("stubs/standin/authority.p12")
    private val authority = KeyStore.getInstance("PKCS12").run {
        trustStore.inputStream().use { load(it, PASSWORD.toCharArray()) }
        val certificate = getCertificate("stand-in") as X509Certificate
        HeldCertificate(KeyPair(certificate.publicKey, getKey("stand-in", PASSWORD.toCharArray()) as PrivateKey), certificate)
    }
    val certificates: HandshakeCertificates = HandshakeCertificates.Builder().heldCertificate(
        HeldCertificate.Builder().signedBy(authority).commonName("stand-in")
            .apply { DOMAINS.forEach { addSubjectAlternativeName(it); addSubjectAlternativeName("*.$it") } }.build(),
        authority.certificate
    ).build()
}
