/*
 * Fetches VAST documents and fires event links through OkHttp, skipping invalid URLs and keeping
 * only successful responses. Ad requests use a fresh client limited by the given timeout. Events
 * use the injected client and close the response at once.
 */
package tech.galvatix.player.components.advert.data.repository

import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class AdvertRepositoryImpl(
    private val httpClient: OkHttpClient
) : AdvertRepository {

    /**
     * Null means an invalid URL, a failed status or an IOException, so callers cannot tell these
     * apart. A returned response is still open, so the caller must close it.
     */
    override fun callAdXml(url: String, timeout: Long): Response? {
        return if (URLUtil.isValidUrl(url)) {
            callRequest(
                request = Request.Builder().url(url).build(),
                vastTimeout = timeout
            )
        } else {
            null
        }
    }

    override fun callEvent(url: String) {
        if (URLUtil.isValidUrl(url)) {
            callRequest(
                request = Request.Builder().url(url).build(),
                vastTimeout = null
            )?.close()
        }
    }

    private fun callRequest(request: Request, vastTimeout: Long?): Response? {
        return try {
            // A null timeout keeps the shared client. Otherwise, a value of 5000 gives a new
            // client with 5000 ms for connect, read, write and the whole call.
            val httpClient = vastTimeout?.let { getVastHttpClient(vastTimeout) } ?: httpClient
            val response: Response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
            if (response.isSuccessful) {
                response
            } else {
                null
            }
        } catch (e: IOException) {
            null
        }
    }

    private fun getVastHttpClient(vastTimeout: Long): OkHttpClient {
        return OkHttpClient
            .Builder()
            .connectTimeout(vastTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(vastTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(vastTimeout, TimeUnit.MILLISECONDS)
            .callTimeout(vastTimeout, TimeUnit.MILLISECONDS)
            .build()
    }
}
