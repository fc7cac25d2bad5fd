/*
 * Sends blocking HTTP GET and POST calls on Dispatchers.IO, with each connection wrapped by
 * Firebase Performance instrumentation. The suspend entry points encode the body to bytes and pass
 * a configuration lambda to doPostRequest, which sets timeouts and chunked streaming, runs the
 * lambda to write the header and body, then checks the status. Any status outside 200–299 raises
 * HttpException, and the connection is disconnected in `finally` on both success and failure.
 * Response bodies are never read.
 */
package ru.vellanix.playersdk.statistics

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HttpRequestHelper {

    internal suspend fun doGetRequest(url: URL) = withContext(Dispatchers.IO) {
        val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            conn.doOutput = false
            conn.connectTimeout = CONNECT_TIMEOUT_MS
            conn.readTimeout = READ_TIMEOUT_MS
            // Reading responseCode sends the request and waits for the reply; timeout and I/O
            // exceptions propagate to the caller.
            if (!isSuccessfulRespose(conn.responseCode)) {
                throw HttpException(conn.responseCode, conn.responseMessage)
            }
        } finally {
            conn.disconnect()
        }
        // Makes the withContext block return Unit.
        Unit
    }

    /**
     * Entries are joined with "&", with name and value URL-encoded as UTF-8; e.g. {"a":"x
     * y","b":"1"} becomes "a=x+y&b=1", and an empty map sends an empty body.
     */
    internal suspend fun doUrlFormEncodedPostRequest(url: URL, params: Map<String, String>) = withContext(Dispatchers.IO) {
        val formUrlEncodedString = params.toFormUrlEncodedString()
        val bytes = formUrlEncodedString.encodeToByteArray()
        doPostRequest(url) {
            // The header must be set before outputStream is opened, because request properties
            // cannot change once connected.
            setRequestProperty(HEADER_CONTENT_TYPE, "application/x-www-form-urlencoded; $HEADER_CHARSET=$CHARSET_NAME")
            outputStream.use { it.write(bytes) }
        }
    }

    internal suspend fun doJsonPostRequest(url: URL, jsonString: String) = withContext(Dispatchers.IO) {
        val jsonBuffer = jsonString.encodeToByteArray()
        doPostRequest(url) {
            setRequestProperty(HEADER_CONTENT_TYPE, "application/json; $HEADER_CHARSET=$CHARSET_NAME")
            outputStream.use { it.write(jsonBuffer) }
        }
    }

    private fun doPostRequest(url: URL, block: HttpURLConnection.() -> Unit) {
        val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            conn.doOutput = true
            conn.connectTimeout = CONNECT_TIMEOUT_MS
            conn.readTimeout = READ_TIMEOUT_MS
            // A chunk length of 0 selects the default chunk size, so the body is sent chunked
            // without a Content-Length header.
            conn.setChunkedStreamingMode(0)
            // The block runs after the timeouts are set and before the response is read.
            conn.block()
            if (!isSuccessfulRespose(conn.responseCode)) {
                throw HttpException(conn.responseCode, conn.responseMessage)
            }
        } finally {
            conn.disconnect()
        }
    }

    private fun Map<String, String>.toFormUrlEncodedString(): String {
        val result = StringBuilder()
        for ((paramName, paramValue) in this) {
            if (paramValue == null) continue
            if (result.isNotEmpty()) result.append("&")
            result
                .append(paramName.encode())
                .append("=")
                .append(paramValue.encode())
        }
        return result.toString()
    }

    private fun String.encode(): String = URLEncoder.encode(this, CHARSET_NAME)

    private fun isSuccessfulRespose(responseCode: Int): Boolean {
        return responseCode in 200..299
    }

    /**
     * `code` holds the HTTP status that failed the 200–299 check.
     */
    class HttpException(val code: Int, message: String?) : Throwable(message)

    private companion object {
        /**
         * Connect and read each allow 10 seconds.
         */
        private const val CONNECT_TIMEOUT_MS = 10_000
        private const val READ_TIMEOUT_MS = 10_000
        private const val CHARSET_NAME = "utf-8"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_CHARSET = "charset"
    }
}
