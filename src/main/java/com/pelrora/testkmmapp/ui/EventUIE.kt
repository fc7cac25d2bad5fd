/*
 * Single event screen item; id_ev is its only non-null field, so every event carries an id while
 * all other fields may be null.
 */
package com.pelrora.testkmmapp.ui

data class EventUIE(
    val id_sp: Int?,
    val id_ch: Int?,
    val id_ev: Int,
    val sc_ev: String?,
    val sc_add_ev: String?,
    val st_ev: Int?,
    val stat_link: String?,
    val dt_ev: String?,
    val name_ht: String?,
    val name_at: String?,
    val id_ht: Int?,
    val id_at: Int?,
    val cn_ch: Int?,
    val num_sort: Int?,
    val md: Int?
): LiveResultsScreenUIE()
