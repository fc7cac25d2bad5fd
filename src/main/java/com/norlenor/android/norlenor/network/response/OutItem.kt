/*
 * Flat record of nullable fields, mostly strings and longs; as a data class, its equals, hashCode,
 * toString and copy cover every field.
 */
package com.norlenor.android.norlenor.network.response

/**
 * numInList is the only var, so it can be set after construction; every other field is read-only.
 */
data class OutItem(

        var numInList: Int?,
        val dt_bet: String?,
        val id_at: String?,
        val id_bl: Long?,
        val id_ch: Long?,
        val id_ht: String?,
        val id_sp: Long?,
        val id_tt: String?,
        val is_in_line: String?,
        val is_in_live: String?,
        val name_ch: String?,
        val name_ev: String?,
        val order: Long?,
        val p_draw: String?,
        val p_first: String?,
        val p_second: String?,
        val pdraw: String?,
        val pwin_first: String?,
        val pwin_second: String?,
        val win: Int?,
        val score: String?
)
