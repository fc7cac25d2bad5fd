/*
 * Extension functions on BasketItem. getLvt returns lvt and falls back to lv when lvt is null, and
 * both converters below pass that result on.
 */
@file:JvmName("CartObjectsKt")

package com.norlenor.android.norlenor.dataClasses.cart

import com.norlenor.android.norlenor.network.response.CompositeBetId

fun BasketItem.getLvt() = lvt ?: lv

fun BasketItem.getCompositeBetId() = CompositeBetId(id_ev, id_pos, getLvt())

fun BasketItem.toModel() = BasketShortItem(
    id_ev, id_pos, kf, is_live,
    t, s, getLvt()
)
