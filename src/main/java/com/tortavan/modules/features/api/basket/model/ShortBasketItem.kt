/*
 * Compact basket entry with mostly nullable fields; only nameEvent and coefficient are var and can
 * be reassigned.
 */
package com.tortavan.modules.features.api.basket.model

data class ShortBasketItem(
    val idEvent: Long?,
    val idEventUpdate: Long?,
    val idPos: Int?,
    val lvt: String?,
    var nameEvent: String?,
    var coefficient: Double?,
    val idChamp: Long?,
    val isLive: Boolean,
    val idSp: Long?,
)
