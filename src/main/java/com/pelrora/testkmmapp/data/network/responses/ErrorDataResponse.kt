/*
 * Mutable base holding a raw JSON error and a server message, both initially null.
 */
package com.pelrora.testkmmapp.data.network.responses

import kotlinx.serialization.json.JsonElement

abstract class ErrorDataResponse {
    var error: JsonElement? = null
    var msgServerMessage: String? = null

}
