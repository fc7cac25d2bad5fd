/*
 * Holds a user's display and betting settings as Gson reads them from JSON, with each property
 * bound to its snake_case key through @SerializedName. Most flags arrive as nullable strings, so
 * callers must handle a missing key as null rather than as a false value.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so the object can be changed after parsing. paginationLimit is the only
 * non-nullable field and defaults to 10 when the constructor is called without it.
 */
data class SettingsInfo(
    @SerializedName("bets_kf_type")
    var bets_kf_type: String? = null,
    @SerializedName("cart_kf_type")
    var cart_kf_type: String? = null,
    @SerializedName("cnt_columns")
    var cnt_columns: String? = null,
    @SerializedName("colored")
    var colored:     String? = null,
    @SerializedName("fsum_1")
    var fsum_1:      Double? = null,
    @SerializedName("fsum_2")
    var fsum_2:      Double? = null,
    @SerializedName("fsum_3")
    var fsum_3:      Double? = null,
    @SerializedName("hide_balance")
    var hide_balance: String? = null,
    @SerializedName("left_menu_mode")
    var left_menu_mode: String? = null,
    @SerializedName("remove_kf_by_repeat_click")
    var remove_kf_by_repeat_click: Int? = null,
    @SerializedName("show_test_bets")
    var show_test_bets: String? = null,
    @SerializedName("remember_bet")
    var remember_bet: String? = null,
    @SerializedName("show_events_number")
    var show_events_number: String? = null,
    @SerializedName("co_auto")
    var co_auto: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("pagination_limit")
    var paginationLimit: Int = 10,
    @SerializedName("auto_vip_tg")
    var autoVipTg: String? = null)
