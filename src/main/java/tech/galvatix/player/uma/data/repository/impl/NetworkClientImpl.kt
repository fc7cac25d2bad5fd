/*
 * Runs GET requests through OkHttp with Firebase performance tracing, relative to a stored base
 * URL and header set, and posts every outcome onto the UI handler. Endpoint requests go through
 * the path overload, with the endpoint's consume as the success step. Each call uses a derived
 * client that is bounded only by an overall call timeout.
 */
@file:Suppress("DEPRECATION_ERROR")

package tech.galvatix.player.uma.data.repository.impl

import android.os.Handler
import android.util.ArrayMap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import tech.galvatix.player.pub.config.toOkHttpHeaders
import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.data.repository.NetworkClient

internal class NetworkClientImpl(private val client: OkHttpClient, private val uiHandler: Handler) :
        NetworkClient {

    companion object {
        private const val HEADER_DATE = "Date"
    }

    /**
     * Both fields are lateinit, so setBaseUrl and setHeaders must be called before executeRequest,
     * or reading them throws.
     */
    private lateinit var baseUrl: String
    private lateinit var headers: Headers

    override fun setBaseUrl(url: String) {
        this.baseUrl = url
    }

    override fun setHeaders(headers: ArrayMap<String, String>) {
        this.headers = headers.toOkHttpHeaders()
    }

    override fun executeRequest(endpoint: Endpoint, timeoutSeconds: Long, callback: NetworkClient.Callback) {
        executeRequest(endpoint.path, timeoutSeconds, callback, endpoint::consume)
    }

    override fun executeRequest(path: String, timeoutSeconds: Long, callback: NetworkClient.Callback, onSuccess: (NetworkResponse) -> Unit) {
        // For example, base B and path play/options/42/?no_404=true give
        // B/api/play/options/42/?no_404=true.
        val url = "$baseUrl/api/$path"

        val request = Request.Builder()
                .headers(headers)
                .url(url)
                .build()

        FirebasePerfOkHttpClient.enqueue(
                client.withTimeout(timeoutSeconds).newCall(request),
                object : okhttp3.Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // Non-2xx statuses go to onBadResponse along with the response.
                        if (!response.isSuccessful) {
                            uiHandler.post { callback.onBadResponse(response) }
                        } else {
                            val body = try {
                                response.body()?.string()
                            } catch (e: IOException) {
                                // A failed body read is reported as onTimeout, and the return
                                // skips the success path.
                                uiHandler.post { callback.onTimeout() }
                                return
                            }
                            body?.let { stringBody ->
                                uiHandler.post {
                                    // onSuccess, and so any parsing in consume, runs on the
                                    // handler's thread, and serverTime is null when the Date
                                    // header is absent or unparsable.
                                    onSuccess(NetworkResponse(response.code(), response.headers().getDate(HEADER_DATE), stringBody))
                                }
                                return
                            }
                            // A successful status with no body counts as a bad response, with no
                            // response object passed.
                            uiHandler.post { callback.onBadResponse() }
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        uiHandler.post { callback.onTimeout() }
                    }
                }
        )
    }

    /**
     * In OkHttp a zero connect, read or write timeout means no limit, so callTimeout alone bounds
     * the whole call.
     */
    private fun OkHttpClient.withTimeout(timeoutSeconds: Long): OkHttpClient {
        return this.newBuilder()
                .connectTimeout(0, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
    }
}
