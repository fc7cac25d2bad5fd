/*
 * Extends the shared super express item with two values of its own, jpay and the list read from
 * the out key. Every other constructor argument is passed on unchanged to TotosSuperExpressItem,
 * which stores it as an open property, so the parent type can hold either kind of item.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Arguments reach the parent by position, so this list must follow the parent's constructor order
 * exactly. Several neighbours share a type, such as id_tt and id_type, bcount and jackpot, or cur
 * and cur_ico, so swapping two of them would still compile and put values in the wrong properties.
 * Only jpay and outItems are declared here, and they are read-only.
 */
class TotoSuperExpressItem(sportId: Int?,
                           bcount: Double?,
                           dt_tt: String?,
                           id_tt: Int?,
                           id_type: Int?,
                           j_type: Int?,
                           v_j_type: Int?,
                           jackpot: Double?,
                           name_tt: String?,
                           pool: Double?,
                           status: Int?,
                           vcount: Int?,
                           win_list: List<WinListResponse>?,
                           group: GroupSuperExpressItem?,
                           val jpay: Int?,
                           @SerializedName("out") val outItems: List<OutItem>?,
                           cur: String?,
                           cur_ico: String?,
                           jcomment: String?): TotosSuperExpressItem(sportId,
                                                                     bcount,
                                                                     dt_tt,
                                                                     id_tt,
                                                                     id_type,
                                                                     j_type,
                                                                     v_j_type,
                                                                     jackpot,
                                                                     name_tt,
                                                                     pool,
                                                                     status,
                                                                     vcount,
                                                                     win_list,
                                                                     group,
                                                                     cur,
                                                                     cur_ico,
                                                                     jcomment)
