/*
 * Same error shape, but the timeout is read from the "timeout" key as a String, not an Int.
 */
package com.norlenor.android.norlenor.base.utils

import com.google.gson.annotations.SerializedName

data class ParsedErrorJsonElementContainerV2<ListFieldsType>(
    val msg: String?,
    val code: String?,
    @SerializedName("timeout") val timeoutSec: String?,
    val fields: List<ListFieldsType>?
)
