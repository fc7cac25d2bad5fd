/*
 * Converts data-layer DTOs into UI items field by field, copying each value under the same name.
 * Championships convert their event map entry by entry and keep its keys.
 */
package com.pelrora.testkmmapp.ui

import com.pelrora.testkmmapp.data.entity.ChampionshipDTO
import com.pelrora.testkmmapp.data.entity.EventDTO
import com.pelrora.testkmmapp.data.entity.SportDTO

/**
 * Returns the sealed base type; a null evts stays null rather than becoming an empty map.
 */
fun ChampionshipDTO.toChampionshipUIE(): LiveResultsScreenUIE = ChampionshipUIE(
    id_sp = this.id_sp,
    id_ch = this.id_ch,
    name_ch = this.name_ch,
    cn_ch = this.cn_ch,
    evts = this.evts?.mapValues { it.value.toEventUIE() },
    type_ch = this.type_ch
)

fun SportDTO.toSportUIE(): LiveResultsScreenUIE = SportUIE(
    id_sp = this.id_sp,
    name_sp = this.name_sp
)

fun EventDTO.toEventUIE(): EventUIE = EventUIE(
    id_sp = this.id_sp,
    id_ch = this.id_ch,
    id_ev = this.id_ev,
    sc_ev = this.sc_ev,
    sc_add_ev = this.sc_add_ev,
    st_ev = this.st_ev,
    stat_link = this.stat_link,
    dt_ev = this.dt_ev,
    name_ht = this.name_ht,
    name_at = this.name_at,
    id_ht = this.id_ht,
    id_at = this.id_at,
    cn_ch = this.cn_ch,
    num_sort = this.num_sort,
    md = this.md
)
