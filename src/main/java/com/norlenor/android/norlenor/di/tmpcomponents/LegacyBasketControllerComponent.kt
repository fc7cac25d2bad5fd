/*
 * A Dagger component that fills the legacy helper's injected members from two dependency
 * interfaces, which callers pass in through its builder.
 */
package com.norlenor.android.norlenor.di.tmpcomponents

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.norlenor.android.norlenor.singletones.BasketController

import dagger.Component

/**
 * Временный компонент, связывающий старую и новую систему зависимостей
 * для внедрения в LegacyBasketControllerHelper
 */
@Component(
    dependencies = [
        CoroutineUtilsDependencies::class, BasketApiDependencies::class,
    ],
)
interface LegacyBasketControllerComponent {
    /**
     * Only members that the two dependencies can supply can be injected here.
     */
    fun inject(helper: BasketController.LegacyBasketControllerHelper)

    @Component.Builder
    interface Builder {
        fun build(): LegacyBasketControllerComponent

        // Both setters must be called before build(), because Dagger's generated build() rejects a
        // missing component dependency.
        fun setCoroutineUtilsDependencies(coroutineUtilsDependencies: CoroutineUtilsDependencies): Builder

        fun setBasketApiDependencies(basketApiDependencies: BasketApiDependencies): Builder
    }
}
