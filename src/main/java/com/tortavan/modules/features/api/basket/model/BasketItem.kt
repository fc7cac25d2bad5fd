/*
 * Holds one basket entry as a data class. compositeBetId and id_ev are the only values that must
 * be supplied non-null, isWasChanged defaults to NOT_CHANGED and single to null, and the var
 * fields can be rewritten in place after construction.
 */
package com.tortavan.modules.features.api.basket.model

import com.tortavan.modules.features.api.events.model.BetCompositeId

/**
 * equals and hashCode use every constructor property, mutable ones included, so changing a var
 * such as coefficient changes the item's hash while it is a hash-set element or map key.
 */
data class BasketItem(
    val compositeBetId: BetCompositeId,
    val id_pos: Int?,
    var name_ev: String?,
    var symb: String?,
    val group: String?,
    val col_name: String?,
    val num_per: String?,
    val id_templ: String?,
    var max: Double?,
    var coefficient: Double?,
    val lvt: String?,
    val lv: String?,
    val id_ch: Long?,
    val id_ev: Long,
    val id_ev_update : Long?,
    val is_live: Int?,
    val s: String?,
    var messages: BasketMessage?,
    val t: String?,
    val md: String?,
    val st_ev: String?,
    var md_kf: Int?,
    val md_symb: String?,
    val md_max: String?,
    var md_st: Int?,
    val md_ac: String?,
    var name_ch: String?,
    val id_sp: Long?,
    var lastRate: Double?,
    var single: Int? = null,
    var isWasChanged: BASKET_CHANGE = BASKET_CHANGE.NOT_CHANGED,
    var id_req: Long?,
    var req_st: String?,
    var sc_ev: String?,
    var time_name: String?,
    var min: String?,
    var md_min: String?,
    var t_md_min: String?,
    var stop_min: String?,
    var time_type: Int?,
    var time_type_fl: Int?,
    var date_ev_str: String?,
    var rb: Int?
)
