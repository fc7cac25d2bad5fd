/*
 * Converts the app's cart basket item into the basket module's BasketItem. Most fields are copied
 * straight across, and a few are adjusted on the way. The composite bet id is built from the event
 * id, the position and getLvt. A null event id becomes 0 for the plain event-id argument. The two
 * message texts are wrapped in one BasketMessage, and the app's change flag is translated into the
 * module's enum.
 */
package com.norlenor.android.norlenor.mapping

import com.tortavan.modules.features.api.basket.model.BASKET_CHANGE
import com.tortavan.modules.features.api.basket.model.BasketItem
import com.tortavan.modules.features.api.basket.model.BasketMessage
import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.norlenor.android.norlenor.dataClasses.cart.getLvt

class AppBasketItemToModuleBasketItemMapper {

    /**
     * Arguments are passed by position, so their order must match the module BasketItem
     * constructor exactly. Moving a field on either side silently shifts values between parameters
     * of the same type. Only the separate event-id argument gets the default. BetCompositeId
     * receives id_ev as it is, even when it is null.
     */
    fun map(appBasketItem: com.norlenor.android.norlenor.dataClasses.cart.BasketItem): BasketItem {
        with(appBasketItem) {
            return BasketItem(
                BetCompositeId(id_ev, id_pos, appBasketItem.getLvt()),
                id_pos,
                name_ev,
                symb,
                group,
                col_name,
                num_per,
                id_templ,
                max,
                kf,
                lvt,
                lv,
                id_ch,
                id_ev ?: DEFAULT_ID_EV,
                id_ev_update,
                is_live,
                s,
                BasketMessage(
                    messages?.msgF,
                    messages?.msgN
                ),
                t,
                md,
                st_ev,
                md_kf,
                md_symb,
                md_max,
                md_st,
                md_ac,
                name_ch,
                id_sp,
                lastRate,
                single,
                mapWasChangedFlag(isWasChanged),
                id_req,
                req_st,
                sc_ev,
                time_name,
                min,
                md_min,
                t_md_min,
                stop_min,
                time_type,
                time_type_fl,
                date_ev_str,
                rb
            )
        }
    }

    /**
     * Each app change state maps to the module state with the same name, and null counts as
     * NOT_CHANGED. There is no else branch, so a new constant in the app enum stops this from
     * compiling until it is mapped.
     */
    private fun mapWasChangedFlag(wasChanged: com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE?): BASKET_CHANGE {
        return when (wasChanged) {
            null -> BASKET_CHANGE.NOT_CHANGED
            com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE.CHANGED_MORE -> BASKET_CHANGE.CHANGED_MORE
            com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE.CHANGED_LESS -> BASKET_CHANGE.CHANGED_LESS
            com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE.NOT_CHANGED -> BASKET_CHANGE.NOT_CHANGED
        }
    }

    companion object {
        /**
         * Event id used when the app item has none.
         */
        private const val DEFAULT_ID_EV = 0L
    }
}
