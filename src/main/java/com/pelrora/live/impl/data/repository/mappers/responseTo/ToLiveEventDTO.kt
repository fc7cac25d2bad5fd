/*
 * Maps a single live event response to LiveEventDTO, copying most raw fields into camelCase
 * properties, for example status_ev into eventStatusCode and min into minutes; only the id, start
 * date, main outcome groups and score matrix are transformed.
 */
package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.live.impl.data.dto.LiveEventDTO
import com.pelrora.live.impl.data.remote.responses.LiveEventResponse
import com.pelrora.templates.api.domain.models.TemplateId

internal fun LiveEventResponse.toLiveEventDTO(championshipIdDTO: ChampionshipIdDTO): LiveEventDTO {
    // The raw id_ev is wrapped once in EventIdDTO and stored as the DTO's id.
    val eventId = EventIdDTO(value = id_ev)
    // date_ev arrives as text and is parsed with toLongOrNull, so "1700000000" gives 1700000000
    // seconds, while null or non-numeric text gives null instead of throwing. Main outcome groups
    // are keyed by TemplateId and converted with toTemplateGroup, and a null mapping result
    // becomes an empty map. mainEventMatrix is null whenever sc_ev_cmx is null.
    return LiveEventDTO(
        id = eventId,
        idEvMM = id_ev_mm,
        idChMM = this.id_ch_mm,
        firstTeamFlag = isoFirstTeam,
        secondTeamFlag = isoSecondTeam,
        scEv = sc_ev,
        scoreEv = this.score_ev,
        scAddEv = sc_add_ev,
        stEv = st_ev,
        statLink = stat_link,
        nameHt = name_ht,
        nameAt = name_at,
        idHt = id_ht,
        idAt = id_at,
        cnCh = cn_ch,
        numSort = num_sort,
        dateEvInUnixEpochSeconds = date_ev?.toLongOrNull(),
        nameStat = name_stat,
        order = order,
        md = md,
        isDep = is_dep,
        main = main.mapKeysAndValues(
            keyMapper = { TemplateId(it) },
            valueMapper = { it.toTemplateGroup() }
        ) ?: emptyMap(),
        commentEv = comment_ev,
        minAdd = min_add,
        tvEv = tv_ev,
        betNum = bet_num,
        odinarsOnly = odinars_only,
        cntExtAdd = cnt_ext_add,
        eventStatusCode = status_ev,
        stopMin = stop_min,
        timeName = time_name,
        minutes = min,
        timeTypeFl = time_type_fl,
        timeType = time_type,
        timeMinutesMd = t_md_min,
        modifyMin = md_min,
        videoType = video_type,
        videoUrl = video_url,
        currentGives = curr_gives,
        mainEventMatrix = sc_ev_cmx?.main,
        scoreDop = sc_ev_dop,
        scoreInter = sc_inter,
        isLiveStream = is_ls
    )
}
