/*
 * Pairs two optional message strings; either or both may be null.
 */
package com.tortavan.modules.features.api.basket.model

data class BasketMessage(
    val msgF: String?,
    val msgN: String?,
)
