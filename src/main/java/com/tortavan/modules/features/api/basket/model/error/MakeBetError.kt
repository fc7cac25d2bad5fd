/*
 * Bundles a failed bet: the optional cause, its status, an optional message and an optional
 * updated basket item.
 */
package com.tortavan.modules.features.api.basket.model.error

import com.tortavan.modules.features.api.basket.model.BasketItem

data class MakeBetError(
    val originalError: Throwable?,
    val status: MakeBetErrorStatus,
    val errorMessage: String?,
    val updatedItem: BasketItem?,
)
