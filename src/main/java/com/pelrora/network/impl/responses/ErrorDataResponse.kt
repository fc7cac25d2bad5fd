/*
 * Serializable error body holding a raw JSON error value and a server message; setters are
 * private, so outside code only reads them.
 */
package com.pelrora.network.impl.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
open class ErrorDataResponse {
    @SerialName("error")
    var error: JsonElement? = null
        private set

    @SerialName("msg")
    var msgServerMessage: String? = null
        private set
}
