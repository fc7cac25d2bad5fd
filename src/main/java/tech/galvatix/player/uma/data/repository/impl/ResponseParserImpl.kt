/*
 * Deserializes a network response body with Gson into the LockScreen subtype given by clazz and
 * routes the result. A normal payload goes to responseCallback.onSuccess, a payload carrying lock
 * detail goes through parseLock to onLock, and malformed JSON goes to the per-call error callback.
 */
package tech.galvatix.player.uma.data.repository.impl

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.data.repository.ResponseParser
import tech.galvatix.player.uma.domain.interactor.impl.parseLock
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen

internal class ResponseParserImpl<T : LockScreen>(
    private val gson: Gson,
    private val clazz: Class<T>,
    private val responseCallback: ResponseCallback<T>
) : ResponseParser {

    override fun parse(response: NetworkResponse, callback: ResponseParser.Callback) {
        val parsedResponse: T
        try {
            // clazz is needed because T is erased at runtime; newInstance supplies it from the
            // reified type.
            parsedResponse = gson.fromJson(response.body, clazz)
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught; parse failures go to the per-call callback, not
            // to responseCallback.
            callback.onParsingError()
            return
        }

        val detail = parsedResponse.detail
        // A null detail marks an ordinary payload. A non-null detail means the server returned a
        // lock, which parseLock builds from both the parsed object and the raw response.
        if (detail == null) {
            responseCallback.onSuccess(body = parsedResponse)
        } else {
            parseLock(parsedResponse, response) { responseCallback.onLock(it) }
        }
    }

    companion object {
        /**
         * The reified T lets callers write newInstance<StreamResponse>(gson, cb) without passing
         * the Class.
         */
        inline fun <reified T : LockScreen> newInstance(gson: Gson, callback: ResponseCallback<T>) =
            ResponseParserImpl(gson, T::class.java, callback)
    }
}
