/*
 * Declares the Dagger component that builds the favorites graph from two modules plus four
 * component dependencies, whose exposed provision methods become available bindings. Because the
 * component extends FavoritesExternalApiDependencies, Dagger must satisfy every method declared
 * there from these modules and dependencies, or code generation fails.
 */
package com.tortavan.modules.features.impl.external.favorites.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiDependencies
import dagger.Component

@Component(
    dependencies = [
        MviCoreDependencies::class,
        CoroutineUtilsDependencies::class,
        LoggerDependencies::class,
        KeyValueStorageDependencies::class,
    ],
    modules = [
        FavoritesExternalApiDelegatesModule::class,
        FavoritesExternalApiDomainModule::class,
    ]
)
interface FavoritesExternalApiDomainComponent : FavoritesExternalApiDependencies {

    /**
     * The factory takes all four dependencies in a single create call, and there is no builder
     * step for supplying them later. Kotlin's non-null parameter types require every one of them.
     */
    @Component.Factory
    interface Factory {

        fun create(
            coroutineUtilsDependencies: CoroutineUtilsDependencies,
            loggerDependencies: LoggerDependencies,
            mviCoreDependencies: MviCoreDependencies,
            keyValueStorageDependencies: KeyValueStorageDependencies,
        ): FavoritesExternalApiDomainComponent
    }
}
