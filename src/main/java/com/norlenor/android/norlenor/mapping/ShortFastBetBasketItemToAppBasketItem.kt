/*
 * Converts a ShortBasketItem into the app's BasketItem, renaming fields to its names.
 */
package com.norlenor.android.norlenor.mapping

import com.tortavan.modules.features.api.basket.model.ShortBasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem

class ShortFastBetBasketItemToAppBasketItem {

    fun map(
        event: ShortBasketItem
    ): BasketItem {
        return with(event) {
            // origCoeffLvt is set to the same lvt as lvt, and the Boolean isLive becomes 1 for
            // true or 0 for false.
            BasketItem(
                id_pos = idPos,
                name_ev = nameEvent,
                kf = coefficient,
                lvt = lvt,
                origCoeffLvt = lvt,
                id_ch = idChamp,
                id_ev = idEvent,
                id_ev_update = idEventUpdate,
                isLive = if (isLive) 1 else 0,
                id_sp = idSp
            )
        }
    }

}
