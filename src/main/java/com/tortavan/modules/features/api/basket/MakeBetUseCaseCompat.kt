/*
 * Suspending bet-placement contract. BasketRepositoryImpl.makeBet passes each request to it
 * unchanged and returns whatever result model comes back.
 */
package com.tortavan.modules.features.api.basket

import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.BasketMakeBetResultModel

/**
 * Не является контрактом на провайд репозитория, используется в [com.tortavan.modules.features.api.basket.data.BasketRepositoryImpl]
 */
@Deprecated("Не используйте этот класс напрямую, используйте BasketRepository")
interface MakeBetUseCaseCompat {

    suspend fun makeBet(request: BasketMakeBetRequestModel): BasketMakeBetResultModel
}
