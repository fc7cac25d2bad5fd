/*
 * Plain data holder for one championship and its events, keyed by id.
 */
package com.pelrora.testkmmapp.data.entity

data class ChampionshipDTO(
    val id_sp : Int?,
    val id_ch : Int?,
    val name_ch : String?,
    val cn_ch : Int?,
    val evts : Map<Int, EventDTO>?,
    val type_ch : Long?
)
