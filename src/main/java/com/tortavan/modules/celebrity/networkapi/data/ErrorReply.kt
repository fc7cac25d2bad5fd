package com.tortavan.modules.celebrity.networkapi.data

import com.google.gson.annotations.SerializedName

/**
 * Open base for reply payloads, supplying the nullable error and status that BaseResponseV2 reads.
 */
open class ErrorReply {
    @SerializedName("error")
    open val error: Error? = null

    @SerializedName("status")
    open val status: Int? = null
}
