/*
 * Posts serialized error logs to the diagnostics endpoint and forwards single items to Sentry,
 * returning the outcome to the error logger component. The file-level suppression lets the
 * deprecated MediaType.parse and RequestBody.create calls compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package tech.galvatix.player.components.errorlogger

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson

import java.io.IOException

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import tech.galvatix.player.components.SentryHelper
import tech.galvatix.player.components.errorlogger.ErrorLog.ErrorItemLog

class ErrorLoggerRepository(
    private val gson: Gson,
    private val okHttpClient: OkHttpClient,
    private val deviceId: String
) {
    /**
     * Runs the call synchronously through the Firebase Performance wrapper, so it must run off the
     * main thread. It returns true only for a 2xx response and false on IOException; other
     * exceptions propagate.
     */
    fun sendError(errorLog: ErrorLog): Boolean {
        val json = gson.toJson(errorLog)
        val request = Request.Builder()
            .url(ERROR_URL)
            .addHeader(HEADER_USER_AGENT, deviceId)
            .post(RequestBody.create(MediaType.parse("application/json"), json))
            .build()
        return try {
            val call = okHttpClient.newCall(request)
            FirebasePerfOkHttpClient.execute(call).isSuccessful
        } catch (_: IOException) {
            false
        }
    }

    fun sendSentryMessage(errorItem: ErrorItemLog): String? =
        SentryHelper.sendErrorMessage(gson.toJson(errorItem))

    private companion object {
        const val ERROR_URL = "https://diag.example/APP_ID/54/errors"
        const val HEADER_USER_AGENT = "X-User-Agent-ID"
    }
}
