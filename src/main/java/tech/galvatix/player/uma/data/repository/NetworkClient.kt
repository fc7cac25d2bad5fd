/*
 * Declares how callers configure a base URL and shared headers, then issue requests whose body
 * goes to a success lambda and whose failures go to a Callback.
 */
package tech.galvatix.player.uma.data.repository

import android.util.ArrayMap
import okhttp3.Response
import tech.galvatix.player.uma.data.repository.impl.NetworkResponse

internal interface NetworkClient {

    fun setBaseUrl(url: String)

    fun setHeaders(headers: ArrayMap<String, String>)

    fun executeRequest(endpoint: Endpoint, timeoutSeconds: Long, callback: Callback)

    fun executeRequest(path: String, timeoutSeconds: Long, callback: Callback, onSuccess: (NetworkResponse) -> Unit)

    interface Callback {

        fun onBadResponse(response: Response? = null)

        fun onTimeout()

        fun onError(t: Throwable)
    }
}
