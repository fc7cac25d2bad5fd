/*
 * Contract for basket state. It offers a one-shot clear signal, a stream of fast-bet items in
 * which null means no item, and suspending bet placement; clearing also concerns the fast-bet
 * stream in the implementation.
 */
package com.tortavan.modules.features.api.basket.data

import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.BasketMakeBetResultModel
import com.tortavan.modules.features.api.basket.model.ShortBasketItem

import kotlinx.coroutines.flow.Flow

interface BasketRepository {

    suspend fun clearBasket()
    suspend fun observeClearBasketEvent(): Flow<Unit>
    fun observeFastBetEvents(): Flow<ShortBasketItem?>
    suspend fun setFastBetEvents(item: ShortBasketItem?)
    suspend fun makeBet(request: BasketMakeBetRequestModel): BasketMakeBetResultModel
}
