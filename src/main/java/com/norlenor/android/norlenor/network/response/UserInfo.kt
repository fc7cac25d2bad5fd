/*
 * Holds the user account data the server returns, as a Kotlin data class that Gson fills from
 * JSON. Each annotated property reads the JSON key named in its annotation, while the unannotated
 * ones (email, firstName, lastName, phone, secondName, subscription, doc_check, doc_load) are
 * matched by their own property names. Nested objects such as money, rating, paypass, settings and
 * loyalty are parsed into their own response types. Every property is nullable, so a key missing
 * from the JSON leaves its value null instead of failing the parse.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Several parameters have no default, so Kotlin generates no no-arg constructor, and Gson then
 * creates the object without running this constructor; the "= null" defaults therefore never set a
 * value, and nulls come only from absent keys. The cart property takes a JSON object whose keys
 * become the map's String keys. Properties declared var, such as uid, is_push_sub, getInfo and
 * settings, can be reassigned after parsing, and because this is a data class, such changes also
 * change equals and hashCode results.
 */
data class UserInfo(

        @SerializedName("login")
        val login: String?,

        @SerializedName("c_pl")
        val c_pl: String?,

        @SerializedName("c_operations")
        val c_operations: Int?,

        @SerializedName("id_type")
        val id_type: String?,

        @SerializedName("block_status")
        val block_status: Int?,

        @SerializedName("vip_restrict")
        val vip_restrict: String?,


        @SerializedName("one_pos")
        val one_pos: String?,

        @SerializedName("password_modify_date")
        val password_modify_date: String?,

        @SerializedName("suspect")
        val suspect: String?,

        @SerializedName("min_bet_line")
        val min_bet_line: Double?,

        @SerializedName("min_bet_live")
        val min_bet_live: Double?,

        @SerializedName("full_reg_info")
        val full_reg_info: String?,

        @SerializedName("self_limited")
        val self_limited: String?,

        @SerializedName("mes_unread_cnt")
        val mes_unread_cnt: String?,

        @SerializedName("bonus_contest_status")
        val bonus_contest_status: String?,

        @SerializedName("bonus_contest_summa")
        val bonus_contest_summa: String?,

        @SerializedName("fh6wy3z0")
        val fh6wy3z0: Boolean?,

        @SerializedName("reg_st")
        val reg_st: Int?,

        @SerializedName("reg_error")
        val reg_error: String?,

        @SerializedName("rating")
        val rating: RatingResponse?,

        @SerializedName("int_st")
        val int_st: Int?,

        @SerializedName("cnt_current")
        val cnt_current: String?,

        @SerializedName("money")
        val money: MoneyResponse?,

        @SerializedName("vd")
        val vd: String?,

        @SerializedName("is_test")
        val is_test: String?,

        @SerializedName("id_seg")
        val id_seg: String?,

        @SerializedName("cart")
        val cart: Map<String, CartTypeResponse>?,

        @SerializedName("upl")
        val upl: String?,

        @SerializedName("uid")
        var uid: String?,

        @SerializedName("is_push_sub")
        var is_push_sub: Int?,

        @SerializedName("get_info")
        var getInfo: Int?,

        @SerializedName("campaign_points")
        var campaign_points: String? = null,

        @SerializedName("au_id")
        var analyticsUserId: String? = null,

        @SerializedName("paypass")
        var paypass: PaypassResponse?,
        var email: String?,
        var firstName: String?,
        var lastName: String?,
        var phone: String?,
        var secondName: String?,
        var subscription: Int?,

        var doc_check: String?,
        var doc_load: String?,

        @SerializedName("settings")
        var settings: SettingsInfo? = null,

        @SerializedName("reg_step")
        val reg_step: String? = null,

        @SerializedName("ident_status")
        val identStatus: IdentStatusResponse? = null,

        @SerializedName("ident_info")
        val identInfo: IdentInfo? = null,

        @SerializedName("user_name")
        val userName: String? = null,

        @SerializedName("pending_transactions")
        val pendingTransactions: String? = null,

        @SerializedName("loyalty")
        val loyaltyBlock: LoyaltyBlock? = null,

        @SerializedName("dev_settings_available")
        val devSettingsAvailable: Boolean? = null

) : ErrorDataResponse()
