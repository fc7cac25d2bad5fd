/*
 * Gson shape of an error body: message, code, timeout seconds read from "timeout_sec", and a typed
 * field list.
 */
package com.norlenor.android.norlenor.base.utils

import com.google.gson.annotations.SerializedName

data class ParsedErrorJsonElementContainer<ListFieldsType>(
    val msg: String?,
    val code: String?,
    @SerializedName("timeout_sec") val timeoutSec: Int?,
    val fields: List<ListFieldsType>?
)
