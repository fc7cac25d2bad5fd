/*
 * Dagger component that wires the basket repository and mapper from its two modules. Its builder
 * takes the coroutine utilities and basket compatibility dependencies plus a bound Context. It
 * extends BasketApiDependencies, so the built component is handed out directly as that interface.
 */
package com.tortavan.modules.features.api.basket.di

import android.content.Context

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.BasketCompatDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies

import dagger.BindsInstance
import dagger.Component

@Component(
        dependencies = [
            CoroutineUtilsDependencies::class,
            BasketCompatDependencies::class
        ],
        modules = [
            BasketApiModule::class,
            BasketDataModule::class
        ]
)
internal interface BasketApiComponent : BasketApiDependencies {

    @Component.Builder
    interface Builder {

        /**
         * The two setDependencies overloads differ only by parameter type, so the static type of
         * the argument decides which dependency is set.
         */
        fun setDependencies(coroutineUtilsDependencies: CoroutineUtilsDependencies): Builder
        fun setDependencies(basketCompatDependencies: BasketCompatDependencies): Builder

        @BindsInstance
        fun bindContext(context: Context): Builder

        fun build(): BasketApiComponent
    }
}
