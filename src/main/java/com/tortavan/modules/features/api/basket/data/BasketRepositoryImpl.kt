/*
 * Keeps basket events in two shared flows owned by the instance, so observers only see emissions
 * made through the same repository object. Bet placement is delegated entirely to
 * MakeBetUseCaseCompat.
 */
package com.tortavan.modules.features.api.basket.data

import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat
import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.BasketMakeBetResultModel
import com.tortavan.modules.features.api.basket.model.ShortBasketItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BasketRepositoryImpl @Inject constructor(
    private val makeBetCompat: MakeBetUseCaseCompat
) : BasketRepository {
    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and a clear emitted while nobody collects is dropped.
     */
    private val clearBasketEventFlow = MutableSharedFlow<Unit>()
    /**
     * Replays the latest item, so a collector that subscribes later still receives the current
     * fast bet or null.
     */
    private val fastBetEvents: MutableSharedFlow<ShortBasketItem?> = MutableSharedFlow(replay = 1)

    override suspend fun clearBasket() {
        // The reset runs before the clear event, so a clear-event observer that reads fast bets
        // already sees null.
        fastBetEvents.emit(null)
        clearBasketEventFlow.emit(Unit)
    }

    override  suspend fun observeClearBasketEvent() = clearBasketEventFlow

    override fun observeFastBetEvents(): Flow<ShortBasketItem?> = fastBetEvents

    override suspend fun setFastBetEvents(item: ShortBasketItem?) {
        fastBetEvents.emit(item)
    }

    override suspend fun makeBet(request: BasketMakeBetRequestModel): BasketMakeBetResultModel {
        return makeBetCompat.makeBet(request)
    }
}
