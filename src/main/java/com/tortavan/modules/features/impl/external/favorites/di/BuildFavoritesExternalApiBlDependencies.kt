/*
 * Builds the favorites dependency graph by handing four externally supplied dependency holders to
 * the Dagger-generated factory of FavoritesExternalApiDomainComponent. The component comes back
 * typed only as FavoritesExternalApiDependencies, so callers reach only what that interface
 * declares and never the component's modules.
 */
package com.tortavan.modules.features.impl.external.favorites.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiDependencies

/**
 * Each call creates a separate component, so a caller that needs one shared graph must keep and
 * reuse the returned value.
 */
fun buildFavoritesExternalApiBlDependencies(
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    mviCoreDependencies: MviCoreDependencies,
    keyValueStorageDependencies: KeyValueStorageDependencies,
): FavoritesExternalApiDependencies = DaggerFavoritesExternalApiDomainComponent.factory()
    .create(
        coroutineUtilsDependencies = coroutineUtilsDependencies,
        loggerDependencies = loggerDependencies,
        mviCoreDependencies = mviCoreDependencies,
        keyValueStorageDependencies = keyValueStorageDependencies,
    )
