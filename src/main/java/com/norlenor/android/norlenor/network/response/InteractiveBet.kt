/*
 * Holds one interactive bet row; every field is nullable except is_bonus, and ofd_link and
 * stateMessage default to null when not passed.
 */
package com.norlenor.android.norlenor.network.response

data class InteractiveBet(
        val bl: Int?,
        val comm: String?,
        val dt_op: String?,
        val ext: String?,
        val id: Int?,
        val id_type: Int?,
        val is_bonus:String,
        val name: String?,
        val name_type: String?,
        val st: Int?,
        val sum: Double?,
        val sum_com: String?,
        val sum_tax: Double?,
        val sum_tot:Double?,
        val tax: List<InteractiveBetTax>?,
        val j_type: Int?,
        val v_j_type: Int?,
        val ofd_link: String? = null,
        val stateMessage: String? = null
)
