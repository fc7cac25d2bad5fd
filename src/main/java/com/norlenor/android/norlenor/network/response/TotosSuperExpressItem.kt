/*
 * Open base holding a super express entry's counts, jackpot, pool, status, win list and currency;
 * sportId, group, cur and cur_ico are var, so they can change after construction.
 */
package com.norlenor.android.norlenor.network.response

open class TotosSuperExpressItem(
    open var sportId: Int?,
    open val bcount: Double?,
    open val dt_tt: String?,
    open val id_tt: Int?,
    open val id_type: Int?,
    open val j_type: Int?,
    open val v_j_type: Int?,
    open val jackpot: Double?,
    open val name_tt: String?,
    open val pool: Double?,
    open val status: Int?,
    open val vcount: Int?,
    open val win_list: List<WinListResponse>?,
    open var group: GroupSuperExpressItem?,
    open var cur: String?,
    open var cur_ico: String?,
    open val jcomment: String?
)
