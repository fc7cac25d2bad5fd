/*
 * Converts shared cart input into the app's ShortBasketItem. lvt is preferred over lv for lvName,
 * and the event id fills both idEvUpdate and idEvent.
 */
package com.norlenor.android.norlenor.ui.kmmcompat.cart

import com.norlenor.android.norlenor.singletones.ShortBasketItem
import com.pelrora.linever2.domain.cartStore.data.CartInputData

internal fun CartInputData.toShortBasketItem(): ShortBasketItem = ShortBasketItem(
    pos = this.betId.ps,
    lvName = this.betId.lvt?.toString()
        ?: this.betId.lv?.toString(),
    idEvUpdate = this.betId.idEvent.eventId.toLong(),
    idEvent = this.betId.idEvent.eventId.toLong(),
)
