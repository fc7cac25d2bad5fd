/*
 * Gives the JSON shape of a basket reply for Gson to read; every field is nullable, so a key
 * missing from the JSON leaves its field null.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.google.gson.annotations.SerializedName

data class BasketsResponse(
        val status: String?,
        val bsks: List<BasketItem>?,
        val bsks_out: List<BasketItem>?,
        val sstms: List<BasketSystem>?,
        val message: String? = null,
        val ts: Long?,
        val bsks_out_bets: List<BasketsOutBets>? = null,
        val requests: String?,
        @SerializedName("id_type_bet")
        val id_type_bet: String? = null,
        @SerializedName("id_system")
        val id_system: String? = null,
        @SerializedName("sum_max")
        val sum_max: String? = null
) : ErrorDataResponse()
