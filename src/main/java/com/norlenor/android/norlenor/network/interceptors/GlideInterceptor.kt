/*
 * Answers locally with a 404 "Invalid icon url" response when the last path segment has no text
 * before its final dot. Otherwise it passes the request on.
 */
package com.norlenor.android.norlenor.network.interceptors

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

private const val ERROR_CODE = 404

private const val ERROR_MESSAGE = "Invalid icon url"

class GlideInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val fileName = request.url.pathSegments.lastOrNull()
        // For example, "icon.png" gives "icon" and proceeds. "icon" (no dot), ".png" and an empty
        // last segment all give "" and are refused.
        val fileNameWithoutExtension = fileName?.substringBeforeLast(".", "") ?: ""
        return if (fileNameWithoutExtension.isEmpty()) {
            buildNotFoundResponse(chain)
        } else {
            chain.proceed(chain.request())
        }
    }

    private fun buildNotFoundResponse(chain: Interceptor.Chain): Response {
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(ERROR_CODE)
            .message(ERROR_MESSAGE)
            .body(ERROR_MESSAGE.toResponseBody(null))
            .build()
    }
}
