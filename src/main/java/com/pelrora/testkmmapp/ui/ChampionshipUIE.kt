/*
 * Championship screen item; evts maps keys to its events, all fields nullable.
 */
package com.pelrora.testkmmapp.ui

data class ChampionshipUIE(
    val id_sp: Int?,
    val id_ch: Int?,
    val name_ch: String?,
    val cn_ch: Int?,
    val evts: Map<Int, EventUIE>?,
    val type_ch: Long?
): LiveResultsScreenUIE()
