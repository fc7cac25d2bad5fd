/*
 * Holds one basket entry as a data class for adapter lists, with every constructor field nullable
 * apart from isWasChanged, which starts as BASKET_CHANGE.NOT_CHANGED. Fields declared var, such as
 * kf, max, lastRate, messages, md_st and isWasChanged, can be updated on an existing item, while
 * the others stay fixed once built. Its identity for the adapter comes from the event id rather
 * than the position id.
 */
package com.norlenor.android.norlenor.dataClasses.cart

import com.norlenor.android.norlenor.base.adapters.BaseAdapterItem

/**
 * data class that represents basket item
 */
data class BasketItem(
        val id_pos: Int?,
        var name_ev: String?,
        var symb: String?,
        val group: String?,
        val col_name: String?,
        val num_per: String?,
        val id_templ: String?,
        var max: Double?,
        var kf: Double?,
        val lvt: String?,
        val lv: String?,
        val id_ch: Long?,
        val id_ev: Long?,
        val id_ev_update: Long?,
        val is_live: Int?,
        val s: String?,
        var messages: basketMessage?,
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
        // The event's live state, filled from the betslip's stored outcome.
        var sc_ev: String? = null,
        var time_name: String? = null,
        var min: String? = null,
        var md_min: String? = null,
        var t_md_min: String? = null,
        var stop_min: String? = null,
        var time_type: Int? = null,
        var time_type_fl: Int? = null,
        var date_ev_str: String? = null,
        var rb: Int? = null,
        // The outcome's freebets and the event's mm id, kept with the betslip's stored outcome.
        var acs_fb_smpl: List<Long>? = null,
        var acs_fb_vip: List<Long>? = null,
        val id_ev_mm: Long? = null
) : BaseAdapterItem {
        /**
         * Returns id_ev, so two items with the same id_ev but different id_pos report the same id,
         * and an item whose id_ev is null reports null.
         */
        override val uniqueItemId: Long? get() = id_ev

}
