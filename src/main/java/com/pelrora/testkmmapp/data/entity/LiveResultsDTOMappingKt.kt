/*
 * Converts response trees into DTOs, walking sports to championships to events and passing id_sp
 * and id_ch down so each EventDTO carries its parents' ids. Nested null maps stay null, but a
 * missing data or sports at the top gives an empty map.
 */
package com.pelrora.testkmmapp.data.entity

import com.pelrora.testkmmapp.data.network.responses.BaseResponse
import com.pelrora.testkmmapp.data.network.responses.ChampionshipResponse
import com.pelrora.testkmmapp.data.network.responses.EventResponse
import com.pelrora.testkmmapp.data.network.responses.SportResponse
import com.pelrora.testkmmapp.data.network.responses.SportsResponse

fun SportResponse.toSportDTO() =
    SportDTO(
        id_sp = id_sp,
        col_sp = col_sp,
        chmps = chmps?.mapValues { it.value.toChampionshipDTO(id_sp) },
        ord_pop = ord_pop,
        name_sp = name_sp,
    )

/**
 * id_sp comes from the enclosing sport rather than from this response.
 */
fun ChampionshipResponse.toChampionshipDTO(id_sp: Int?) =
    ChampionshipDTO(
        id_sp = id_sp,
        id_ch = id_ch,
        name_ch = name_ch,
        cn_ch = cn_ch,
        evts = evts?.mapValues { it.value.toEventDTO(id_sp, id_ch) },
        type_ch = type_ch,
    )

/**
 * sc_ev prefers score_ev when it is non-null and falls back to sc_ev otherwise, and changeType is
 * taken from a.
 */
fun EventResponse.toEventDTO(id_sp: Int?, id_ch: Int?) =
    EventDTO(
        id_sp = id_sp,
        id_ch = id_ch,
        id_ev = id_ev,
        sc_ev = score_ev ?: sc_ev,
        sc_add_ev = sc_add_ev,
        st_ev = st_ev,
        stat_link = stat_link,
        dt_ev = dt_ev,
        name_ht = name_ht,
        name_at = name_at,
        id_ht = id_ht,
        id_at = id_at,
        cn_ch = cn_ch,
        num_sort = num_sort,
        md = md,
        changeType = a,
    )

fun BaseResponse<SportsResponse>.toSportsDTO() = data?.sports?.mapValues {
    it.value.toSportDTO()
} ?: mapOf()
