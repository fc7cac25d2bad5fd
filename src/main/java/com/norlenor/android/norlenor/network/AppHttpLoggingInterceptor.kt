/*
 * Logs each HTTP call made through OkHttp as one NetworkLog entry handed to AppLogger. Before
 * forwarding, it records the method and the request headers, with credential values masked. It
 * then times chain.proceed. If proceed throws, a CANCEL entry is logged and the same exception is
 * rethrown, so the caller still sees the failure. On success it fills in the status message, code,
 * request URL and elapsed time, logs the entry and returns the response unchanged.
 */
package com.norlenor.android.norlenor.network

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.dataClasses.appLog.NetworkLog
import com.norlenor.android.norlenor.singletones.LoginController
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class AppHttpLoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val log = NetworkLog()
        val request: Request = chain.request()
        val requestBody = request.body
        val headers = request.headers
        // Each header becomes one "name: value" line with credential values masked, and a last
        // line under "cud" notes whether a LoginController cookie is set, without its value.
        headers.size.let {
            var string:StringBuilder = StringBuilder()
            for (i in 0 until it)
                string.append("${headers.name(i)}: ${if (isSensitiveHeader(headers.name(i))) "██" else headers.value(i)}\n")
            string.append("cud : ${if (LoginController.cookie != null) "██" else "null"}")
            log.headers = string.toString()
        }
        log.method = request.method
        // The request body is never stored, only this fixed placeholder.
        log.requestBody = "dont_record_anymore"
        val buffer = Buffer()
        requestBody?.writeTo(buffer)

        val charset: Charset = UTF8
        val contentType = requestBody?.contentType()
        contentType?.charset(charset)

        val startNs = System.nanoTime()
        val response: Response

        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // At this point responseCode and responseRequestUrl have not been set by this method,
            // so the CANCEL line carries whatever NetworkLog starts with.
            log.responseMessage = "<-- HTTP FAILED: $e"
            AppLogger.log(AppLogObject(
                LoggerType.NETWORK_REQUEST_TYPE,
                LogTag.NETWORK_REQUEST_TAG,
                "CANCEL: ${log.method} : ${request.url.toUrl()} : ${log.responseCode} : ${log.responseRequestUrl}",
                networkLog = log))
            throw e
        }

        // This measures from just before proceed until it returns with the response. Reading the
        // body is not included.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody: ResponseBody = response.body!!

        log.responseMessage = response.message
        log.responseCode = response.code.toString()
        log.responseRequestUrl = response.request.url.toString()
        log.requestTime = "${tookMs} ms"

        val source = responseBody.source()
        source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.

        AppLogger.log(AppLogObject(
            LoggerType.NETWORK_REQUEST_TYPE,
            LogTag.NETWORK_REQUEST_TAG,
            "${log.method} : ${log.responseCode} : ${log.responseRequestUrl}",
            networkLog = log))

        return response
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        private fun isSensitiveHeader(name: String): Boolean {
            val lower = name.lowercase()
            // The match ignores case and looks for the words anywhere in the name. For example,
            // "Authorization" lowercases to "authorization", which contains "auth", so it is
            // masked. "X-Access-Token" is masked because it contains "token".
            return lower.contains("auth") || lower.contains("cookie") || lower.contains("token")
        }
    }
}
