package com.norlenor.android.norlenor.network.response

/**
 * Plain holder of nullable, mutable status code, time and message strings.
 */
data class PaypassResponse(
    var code_status: String?,
    var time: String?,
    var msg: String?,
)
