/*
 * Serializes basket items to JSON with Gson by first copying each BasketItem into a
 * SerializableBasketItem. Decoding reverses that path, parsing JSON into SerializableBasketItem
 * objects and copying each one back. A field added to one model must be added to both private copy
 * functions to survive a round trip.
 */
package com.tortavan.modules.features.api.basket.mappers

import com.tortavan.modules.features.api.basket.entity.SerializableBasketItem
import com.tortavan.modules.features.api.basket.model.BasketItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class BasketItemToStringMapperImpl @Inject constructor(
    private val gson: Gson
) : BasketItemToStringMapper {

    /**
     * Output is a JSON array in list order; an empty list gives "[]", which mapFromString turns
     * back into an empty list.
     */
    override fun mapToString(basketItems: List<BasketItem>): String {
        val serializableBasketItems = basketItems.map(::mapToSerializable)
        return gson.toJson(serializableBasketItems)
    }

    /**
     * runCatching turns any parse or copy error into Result.failure; if Gson returns null, for
     * example for the text null, the map call throws and the result is a failure too.
     */
    override fun mapFromString(basketItemString: String): Result<List<BasketItem>> {
        return runCatching {
            // The anonymous TypeToken subclass carries the full List<SerializableBasketItem> type
            // past erasure, so Gson builds real SerializableBasketItem elements.
            gson.fromJson<List<SerializableBasketItem>>(
                    basketItemString,
                    object : TypeToken<List<SerializableBasketItem>>() {}.type
            ).map(::mapToBasketItem)
        }
    }

    /**
     * Named and positional arguments are mixed here, and the positional ones (col_name, id_ch,
     * id_ev and the rest) bind by place. Reordering BasketItem's constructor parameters can
     * therefore swap same-typed fields without any compile error.
     */
    private fun mapToBasketItem(item: SerializableBasketItem): BasketItem {
        return with(item) {
            BasketItem(
                compositeBetId = compositeBetId, id_pos = id_pos, name_ev = name_ev, symb = symb, group = group, col_name,
                num_per = num_per, id_templ = id_templ, max = max, coefficient = coefficient, lvt = lvt, lv = lv, id_ch,
                id_ev, id_ev_update, is_live, s, messages, t = t, md = md, st_ev, md_kf, md_symb, md_max, md_st, md_ac,
                name_ch, id_sp, lastRate, single, isWasChanged, id_req, req_st, sc_ev, time_name, min, md_min, t_md_min,
                stop_min, time_type, time_type_fl, date_ev_str, rb
            )
        }
    }

    /**
     * Every argument is named, so this direction does not depend on constructor parameter order.
     */
    private fun mapToSerializable(item: BasketItem): SerializableBasketItem {
        return with(item) {
            SerializableBasketItem(
                compositeBetId = compositeBetId, id_pos = id_pos, name_ev = name_ev, symb = symb, group = group, col_name = col_name,
                num_per = num_per, id_templ = id_templ, max = max, coefficient = coefficient, lvt = lvt, lv = lv, id_ch = id_ch,
                id_ev = id_ev, id_ev_update = id_ev_update, is_live = is_live, s = s, messages = messages, t = t, md = md,
                st_ev = st_ev, md_kf = md_kf, md_symb = md_symb, md_max = md_max, md_st = md_st, md_ac = md_ac,
                name_ch = name_ch, id_sp = id_sp, lastRate = lastRate, single = single, isWasChanged = isWasChanged,
                id_req = id_req, req_st = req_st, sc_ev = sc_ev, time_name = time_name, min = min, md_min = md_min,
                t_md_min = t_md_min, stop_min = stop_min, time_type = time_type, time_type_fl = time_type_fl,
                date_ev_str = date_ev_str, rb = rb
            )
        }
    }
}
