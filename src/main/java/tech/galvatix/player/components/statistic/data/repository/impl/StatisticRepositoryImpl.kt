/*
 * Builds one OkHttp request per statistic call from a url/body pair and a method name. It adds the
 * stored headers plus the device id, then executes the request synchronously through the Firebase
 * Performance wrapper and discards the response.
 */
package tech.galvatix.player.components.statistic.data.repository.impl

import android.util.ArrayMap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import tech.galvatix.player.common.utils.Const
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.statistic.data.repository.StatisticRepository

/**
 * Sends statistic requests: the url, and for methods with a body the JSON body, with the headers
 * of the statistic and the device id. Runs on the caller's (IO) thread; a failed request is only
 * logged.
 */
internal class StatisticRepositoryImpl(
    private val okHttpClient: OkHttpClient,
    private val deviceId: String
) : StatisticRepository {

    private var headers: Map<String, String> = emptyMap()

    override fun callStatistic(urlAndBody: Pair<String?, String?>, method: String) {
        // A pair without a url sends nothing.
        val url = urlAndBody.first ?: return
        val body = urlAndBody.second
        val httpMethod = method.uppercase()
        // GET never carries a body, since OkHttp rejects one there; other methods get the JSON
        // body when one is present.
        val requestBody = if (body != null && httpMethod != "GET") body.toRequestBody(JSON) else null
        // A bad url, an invalid header value or a method/body mismatch, such as POST without a
        // body, makes the builder throw IllegalArgumentException, which is logged and ends the
        // call.
        val request = try {
            Request.Builder()
                .url(url)
                .headers(headers.toHeaders())
                .header(Const.HEADER_USER_AGENT_ID, deviceId)
                .method(httpMethod, requestBody)
                .build()
        } catch (e: IllegalArgumentException) {
            Utils.printError(e, "Bad statistic request $method $url")
            return
        }
        try {
            // Closing the response frees its connection.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).close()
        } catch (e: IOException) {
            Utils.printError(e, "Statistic request failed $url")
        }
    }

    override fun setHeaders(headers: ArrayMap<String, String>?) {
        // A null map clears the headers; toMap takes a copy, so later edits to the passed ArrayMap
        // have no effect.
        this.headers = headers?.toMap() ?: emptyMap()
    }

    private companion object {
        val JSON = "application/json".toMediaTypeOrNull()
    }
}
