/*
 * Holds six nullable numeric fields parsed from a server response.
 */
package com.norlenor.android.norlenor.network.response

data class WinListResponse (
    var bcount: Int?,
    var bet_sum: Double?,
    var num: Int?,
    var pay: Double?,
    var rubl_pay: Double?,
    var sum: Double?
)
