/*
 * Holds one bet summary record as a plain value type; every property has a default, so an instance
 * can be built empty and then filled in field by field.
 */
package com.norlenor.android.norlenor.db.room.entities

/**
 * Equality, hashCode and copy cover all properties, including id, the only read-only one. betId is
 * the only non-null field and defaults to zero, while betsListEntityId is nullable yet starts at
 * zero, not null.
 */
data class SummaryBetEntity(
    val id: Long? = null,
    var betsListEntityId: Long? = 0L,
    var betId: Long = 0L,
    var id_bt: Long? = null,
    var dt_bt: String? = null,
    var kf: Double? = null,
    var kf_str: String? = null,
    var id_type: String? = null,
    var id_sstm: String? = null,
    var id_num: String? = null,
    var id_pos: String? = null,
    var is_vip: Int? = null,
    var symb: String? = null,
    var bnum: Long? = null,
    var is_live: String? = null,
    var fora: String? = null,
    var order: String? = null,
    var st: Int? = null,
    var st_vip: Int? = null,
    var summa: Double? = null,
    var win: Double? = null,
    var bonus: String? = null,
    var bonus_win: String? = null,
    var bonus_prc: String? = null,
    var bonus_flag: String? = null,
    var bonus_dengi: String? = null,
    var system_info: String? = null,
    var sys_hs: String? = null,
    var cashOutValue: Double? = null,
    var id_head: Long? = null,
    var st_co: Int? = null,
    var cashOutStatus: Int? = null,
    var st_co_au: Int? = null,
)
