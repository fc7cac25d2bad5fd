/*
 * Response envelope whose reply also carries error and status fields. The methods here turn a
 * failed response into a thrown exception.
 */
package com.tortavan.modules.celebrity.networkapi.data

import com.google.gson.annotations.SerializedName

data class BaseResponseV2<T : ErrorReply>(
    @SerializedName("reply")
    val reply: T,

    @SerializedName("ok")
    val ok: Boolean? = null,

    @SerializedName("lng")
    val lng: Long? = null,

    @SerializedName("tnow")
    val tnow: Long? = null
) : ErrorDataResponse() {

    @Suppress("unused")
    fun isOkResponse(): Boolean {
        // Success means there is no top-level error, ok is not explicitly false (null passes),
        // reply.error is null and status is not -1.
        return error == null && ok != false && reply.error == null && reply.status != -1
    }

    @Suppress("unused")
    fun getDataOrThrow(): T {
        return if (!isOkResponse()) {
            throw BaseError(reply.error ?: Error(msg = "Invalid response, ok = $ok, status = ${reply.status}"))
        } else {
            reply
        }
    }

    @Suppress("unused")
    fun <O> mapDataOrThrow(
        errorChecker: ServerErrorChecker,
        dataMapper: (T) -> O,
        errorMapper: ((reply: T) -> Throwable?)? = null
    ): O {
        // The order of checks matters: the external checker runs first, then the caller's mapper,
        // then the built-in check.
        errorChecker.checkError(this)
        val error = errorMapper?.invoke(reply)
        if (error != null) throw error
        return dataMapper(getDataOrThrow())
    }
}
