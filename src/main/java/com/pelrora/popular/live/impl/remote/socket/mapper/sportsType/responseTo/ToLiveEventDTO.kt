package com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.responseTo

import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveEventDTO
import com.pelrora.popular.live.impl.remote.socket.response.sportsType.SocketLiveEventResponse

/**
 * Copies the socket event fields into the DTO mostly unchanged. date_ev becomes null when absent
 * or not a valid Long, tag takes its value from a, and sc_ev_cmx keeps only its main part.
 */
fun SocketLiveEventResponse.toSocketLiveEventDTO() = SocketLiveEventDTO(
    id = EventIdDTO(id_ev),
    id_ev_mm = id_ev_mm,
    id_ch_mm = id_ch_mm,
    flag_t1 = isoFirstTeam,
    flag_t2 = isoSecondTeam,
    sc_ev = sc_ev,
    score_ev = score_ev,
    sc_add_ev = sc_add_ev,
    st_ev = st_ev,
    stat_link = stat_link,
    name_ht= name_ht,
    name_at= name_at,
    id_ht= id_ht,
    id_at= id_at,
    cn_ch= cn_ch,
    num_sort= num_sort,
    date_ev= date_ev?.toLongOrNull(),
    name_stat= name_stat,
    order= order,
    md= md,
    tag= a,
    team_type_f= team_type_f,
    is_dep= is_dep,
    comment_ev= comment_ev,
    min_add= min_add,
    tv_ev= tv_ev,
    bet_num= bet_num,
    odinars_only= odinars_only,
    cnt_ext_add= cnt_ext_add,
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
    sc_inter = sc_inter,
    sc_ev_dop = sc_ev_dop,
    is_ls = is_ls,
    mt = mt,
)
