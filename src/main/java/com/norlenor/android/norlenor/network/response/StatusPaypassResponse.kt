/*
 * Status code plus a message that may be a JSON string or array.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement

data class StatusPaypassResponse(val status: Int?, val msg: JsonElement?)
