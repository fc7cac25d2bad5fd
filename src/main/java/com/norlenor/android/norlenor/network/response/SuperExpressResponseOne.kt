/*
 * Gson model of one super-express toto reply: currency, status, bet and paging fields, the toto
 * item and a map of win results, all on top of whatever ErrorDataResponse carries.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Gson converts each JSON object key of results to an Int key; every other property is nullable,
 * so a key absent from the JSON leaves it null.
 */
data class SuperExpressResponseOne(
    val cur: String?,
    val cur_ico: String?,

    val hash: String?,
    @SerializedName("is_prev")
    val is_prev: Int?,
    @SerializedName("status_str")
    val status_str: String?,
    val status: String?,
    val min_bet: Double?,
    val bet_id: String?,
    val total_current: Int?,
    val toto: TotoSuperExpressItem?,
    val toto_type: String?,
    val total_items: Int?,
    val total_page: Int?,
    val results: HashMap<Int, SupreExpressWinResult>,
    val requests: String?
) : ErrorDataResponse()
