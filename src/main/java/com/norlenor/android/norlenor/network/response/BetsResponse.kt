/*
 * Gson maps a JSON reply into bet maps, paging counts and day data; every property defaults to
 * null, so an absent key leaves null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

const val TOTAL_ID_SSTM = "81"

/**
 * Gson must convert the string keys of bets and vip_bets to Long, so a non-numeric key fails
 * parsing; only bets is mutable, so callers can edit it in place.
 */
data class BetsResponse(
    @SerializedName("show_message_for_bel")
    val show_message_for_bel: String? = null,

    @SerializedName("show_message_for_bel2")
    val show_message_for_bel2: String? = null,

    @SerializedName("bkey")
    val bkey: String? = null,

    @SerializedName("bets")
    val bets: MutableMap<Long, BetResponse>? = null,

    @SerializedName("vip_bets")
    val vip_bets: Map<Long, BetResponse>? = null,

    @SerializedName("total_pages")
    val total_pages: Int? = null,

    @SerializedName("total_items")
    val total_items: Int? = null,

    @SerializedName("per_page")
    val per_page: String? = null,

    @SerializedName("md")
    val md: String? = null,

    @SerializedName("md_days")
    val  md_days: Long? = null,

    @SerializedName("all_days")
    val  all_days: List<BetDate>? = null,

    @SerializedName("day")
    val dayBets: String? = null

) : ErrorDataResponse()
