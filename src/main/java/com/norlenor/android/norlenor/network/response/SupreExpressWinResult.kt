/*
 * One value of the results map in SuperExpressResponseOne, which Gson fills field by field from
 * the JSON object.
 */
package com.norlenor.android.norlenor.network.response

/**
 * Every property is a nullable String, so any numbers in the JSON arrive as text; prc and win
 * share the suffixes 9 to 14 and j, and sum and to_pay each have _cur and _cur_ico companions.
 */
data class SupreExpressWinResult (
    val bcount: String?,
    val mark: String?,
    val prc9: String?,
    val prc10: String?,
    val prc11: String?,
    val prc12: String?,
    val prc13: String?,
    val prc14: String?,
    val prcj: String?,
    val sum: String?,
    val sum_cur: String?,
    val sum_cur_ico: String?,
    val to_pay: String?,
    val to_pay_cur: String?,
    val to_pay_cur_ico: String?,
    val win9: String?,
    val win10: String?,
    val win11: String?,
    val win12: String?,
    val win13: String?,
    val win14: String?,
    val winj: String?
)
