/*
 * Fires every valid error link in list order through the injected OkHttp client, one blocking
 * request after another.
 */
package tech.galvatix.player.components.advert.data.repository

import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

internal class VastErrorRepositoryImpl(
    private val httpClient: OkHttpClient
) : VastErrorRepository {

    /**
     * Invalid links are dropped without notice, and an empty list sends nothing.
     */
    override fun callUrls(urls: List<String>) {
        urls
            .filter { url -> URLUtil.isValidUrl(url) }
            .forEach { url ->
                callRequest(Request.Builder().url(url).build())
            }
    }

    private fun callRequest(request: Request) {
        // Calling use with an empty block only closes the response, which releases its connection.
        try {
            // The response is not checked, and any IOException is ignored.
            FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { }
        } catch (e: IOException) {
            // do nothing
        }
    }
}
