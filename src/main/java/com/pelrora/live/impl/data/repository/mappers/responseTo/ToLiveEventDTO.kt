package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.live.impl.data.dto.LiveEventDTO
import com.pelrora.live.impl.data.remote.responses.LiveEventResponse
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Builds an event DTO whose id is wrapped as EventIdDTO. Most fields are copied unchanged.
 */
internal fun LiveEventResponse.toLiveEventDTO(championshipIdDTO: ChampionshipIdDTO): LiveEventDTO {
    val eventId = EventIdDTO(id = id_ev)
    // date_ev is a string in the response. toLongOrNull turns a missing or non-numeric value into
    // null, so bad input is dropped instead of throwing. For example, "1700000000" becomes
    // 1700000000L and "abc" becomes null. Template groups in main are keyed by TemplateId, and a
    // null main becomes an empty map. Only the main part of sc_ev_cmx is kept, and it is null when
    // sc_ev_cmx is null.
    return LiveEventDTO(
        id = eventId,
        id_ev_mm = id_ev_mm,
        id_ch_mm = this.id_ch_mm,
        isoFirstTeam = isoFirstTeam,
        isoSecondTeam = isoSecondTeam,
        sc_ev = sc_ev,
        score_ev = this.score_ev,
        sc_add_ev = sc_add_ev,
        st_ev = st_ev,
        stat_link = stat_link,
        name_ht = name_ht,
        name_at = name_at,
        id_ht = id_ht,
        id_at = id_at,
        cn_ch = cn_ch,
        num_sort = num_sort,
        date_ev = date_ev?.toLongOrNull(),
        name_stat = name_stat,
        order = order,
        md = md,
        is_dep = is_dep,
        main = main.mapKeysAndValues(
            keyTransform = { TemplateId(it) },
            valueTransform = { it.toTemplateGroup() }
        ) ?: emptyMap(),
        comment_ev = comment_ev,
        min_add = min_add,
        tv_ev = tv_ev,
        bet_num = bet_num,
        odinars_only = odinars_only,
        cnt_ext_add = cnt_ext_add,
        status_ev = status_ev,
        stop_min = stop_min,
        time_name = time_name,
        min = min,
        time_type_fl = time_type_fl,
        time_type = time_type,
        t_md_min = t_md_min,
        md_min = md_min,
        video_type = video_type,
        video_url = video_url,
        curr_gives = curr_gives,
        sc_ev_cmx = sc_ev_cmx?.main,
        sc_ev_dop = sc_ev_dop,
        sc_inter = sc_inter,
        is_ls = is_ls
    )
}
