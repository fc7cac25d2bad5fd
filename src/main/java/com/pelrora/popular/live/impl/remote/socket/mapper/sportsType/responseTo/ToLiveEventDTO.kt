/*
 * Copies a socket event response field by field into SocketLiveEventDTO, renaming the snake_case
 * fields to camelCase. Only the id, the start date and the score matrix are changed on the way.
 */
package com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.responseTo

import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveEventDTO
import com.pelrora.popular.live.impl.remote.socket.response.sportsType.SocketLiveEventResponse

/**
 * id_ev is wrapped in EventIdDTO. date_ev is read as Unix epoch seconds with toLongOrNull, so
 * "1700000000" becomes 1700000000L, while null or "abc" become null without throwing.
 * mainEventMatrix keeps only the main part of sc_ev_cmx and is null when sc_ev_cmx is null.
 */
fun SocketLiveEventResponse.toSocketLiveEventDTO() = SocketLiveEventDTO(
    id = EventIdDTO(id_ev),
    idEvMM = id_ev_mm,
    idChMM = id_ch_mm,
    firstTeamFlag = isoFirstTeam,
    secondTeamFlag = isoSecondTeam,
    scEv = sc_ev,
    scoreEv = score_ev,
    scAddEv = sc_add_ev,
    stEv = st_ev,
    statLink = stat_link,
    nameHt= name_ht,
    nameAt= name_at,
    idHt= id_ht,
    idAt= id_at,
    cnCh= cn_ch,
    numSort= num_sort,
    dateEvInUnixEpochSeconds= date_ev?.toLongOrNull(),
    nameStat= name_stat,
    order= order,
    md= md,
    a= a,
    teamTypeF= team_type_f,
    isDep= is_dep,
    commentEv= comment_ev,
    minAdd= min_add,
    tvEv= tv_ev,
    betNum= bet_num,
    odinarsOnly= odinars_only,
    cntExtAdd= cnt_ext_add,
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
    scoreInter = sc_inter,
    scoreDop = sc_ev_dop,
    isLiveStream = is_ls,
    mt = mt,
)
