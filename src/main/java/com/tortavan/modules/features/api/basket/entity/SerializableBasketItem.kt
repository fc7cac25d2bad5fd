/*
 * Holds one basket item as a flat data class that Gson writes to and reads from JSON, keyed by a
 * BetCompositeId and the event id id_ev. Most fields are fixed once built, while the var fields
 * such as coefficient, max, md_kf, md_st, lastRate, messages and isWasChanged can be updated in
 * place on the same instance.
 */
package com.tortavan.modules.features.api.basket.entity

import com.tortavan.modules.features.api.basket.model.BASKET_CHANGE
import com.tortavan.modules.features.api.basket.model.BasketMessage
import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.google.gson.annotations.SerializedName

data class SerializableBasketItem(
        @SerializedName("compositeBetId")
        val compositeBetId: BetCompositeId,
        @SerializedName("id_pos")
        val id_pos: Int?, //Порядковый номер
        @SerializedName("name_ev")
        var name_ev: String?, //"Кракс-2 - Стабаэк",
        @SerializedName("symb")
        var symb: String?, //"ИТМ2(-1)",
        @SerializedName("group")
        val group: String?, //"При любом исходе",
        @SerializedName("col_name")
        val col_name: String?, //"ИТМ2(-1)",
        @SerializedName("num_per")
        val num_per: String?, //"0",
        @SerializedName("id_templ")
        val id_templ: String?, //"11",
        @SerializedName("max")
        var max: Double?,
        @SerializedName("coefficient")
        var coefficient: Double?, //1.77
        @SerializedName("lvt")
        val lvt: String?, //"-1.",
        @SerializedName("lv")
        val lv: String?, //"-1",
        @SerializedName("id_ch")
        val id_ch: Long?, //424059885
        @SerializedName("id_ev")
        val id_ev: Long, //20226972
        @SerializedName("id_ev_update")
        val id_ev_update: Long?,
        @SerializedName("is_live")
        val is_live: Int?, //0
        @SerializedName("s")
        val s: String?, //"1002",
        @SerializedName("messages")
        var messages: BasketMessage?, //null
        @SerializedName("t")
        val t: String?, //"1"
        @SerializedName("md")
        val md: String?, //"2998.0",
        @SerializedName("st_ev")
        val st_ev: String?, //"0", //Статус события 0 - Открытое, 1 - НЕ активное, 2 - Отыгрывание, 3 - Частичное отыгрывание
        @SerializedName("md_kf")
        var md_kf: Int?, //5340
        @SerializedName("md_symb")
        val md_symb: String?, //"ИТМ1",
        @SerializedName("md_max")
        val md_max: String?, //"20000",
        @SerializedName("md_st")
        var md_st: Int?, //"0"  0 - Открыто, 3 - закрыто
        @SerializedName("md_ac")
        val md_ac: String?, //"1"
        @SerializedName("name_ch")
        var name_ch: String?, //"№ сегмента 3998831"
        @SerializedName("id_sp")
        val id_sp: Long?, //15
        @SerializedName("lastRate")
        var lastRate: Double?,
        @SerializedName("single")
        var single: Int? = null,
        @SerializedName("isWasChanged")
        var isWasChanged: BASKET_CHANGE = BASKET_CHANGE.NOT_CHANGED,
        @SerializedName("id_req")
        var id_req: Long?, //"id_req": "276984290",
        @SerializedName("req_st")
        var req_st: String?, //"req_st": "2"
        @SerializedName("sc_ev")
        var sc_ev: String?, //"сч-ет"
        @SerializedName("time_name")
        var time_name: String?,
        @SerializedName("min")
        var min: String?,
        @SerializedName("md_min")
        var md_min: String?,
        @SerializedName("t_md_min")
        var t_md_min: String?,
        @SerializedName("stop_min")
        var stop_min: String?,
        @SerializedName("time_type")
        var time_type: Int?, //время старта
        @SerializedName("time_type_fl")
        var time_type_fl: Int?, //время завершения
        @SerializedName("date_ev_str")
        var date_ev_str: String?,
        @SerializedName("rb")
        var rb: Int? //0

)
