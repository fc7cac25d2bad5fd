/*
 * Deprecated contract that hands out MakeBetUseCaseCompat; its message directs callers to
 * BasketApiDependencies instead.
 */
package com.tortavan.modules.celebrity.diapi

import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat

@Deprecated(message = "Не используйте этот класс напрямую, используйте BasketApiDependencies")
interface BasketCompatDependencies {
    fun getMakeBasketCompat(): MakeBetUseCaseCompat
}
