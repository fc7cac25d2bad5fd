/*
 * Sealed result of placing a bet: Success carries the resulting basket items, Error a
 * MakeBetError, so a when needs no else.
 */
package com.tortavan.modules.features.api.basket.model

import com.tortavan.modules.features.api.basket.model.error.MakeBetError

sealed interface BasketMakeBetResultModel {
    data class Success(
        val items: List<BasketItem>,
    ) : BasketMakeBetResultModel

    data class Error(
        val error: MakeBetError,
    ) : BasketMakeBetResultModel
}
