/*
 * Implements the component by feeding its constructor dependencies into the provider methods of
 * FastBetInternalApiComponent. Each read of fastBetExternalAnalytics builds a fresh
 * FastBetExternalAnalyticsImpl from the analytics repository and the default scope factory.
 * fastBetRepository instead goes through the LazyMap, so the first read creates the repository and
 * later reads return that same object.
 */
package com.tortavan.modules.features.fastbet.di

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.features.fastbet.analytics.FastBetExternalAnalyticsImpl
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.fastbet.data.model.FastBetExternalAnalytics

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

class InjectFastBetInternalApiComponent(
    analyticsDependencies: AnalyticsDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    keyValueStorageDependencies: KeyValueStorageDependencies,
) : FastBetInternalApiComponent(
    analyticsDependencies = analyticsDependencies,
    coroutineUtilsDependencies = coroutineUtilsDependencies,
    keyValueStorageDependencies = keyValueStorageDependencies,
),
    ScopedComponent {
    /**
     * Holds the scoped instances; each component object owns its own map, so two components never
     * share a repository.
     */
    override val _scoped: LazyMap = LazyMap()
    override val fastBetExternalAnalytics: FastBetExternalAnalytics get() {
        return bindFastBetExternalAnalytics(
            FastBetExternalAnalyticsImpl(
                analyticsDependencies.repository,
                coroutineUtilsDependencies.defaultScopeFactory,
            )
        )
    }

    override val fastBetRepository: FastBetRepository get() {
        // The key is the repository's qualified type name; the lambda runs only when nothing is
        // stored under that key yet.
        return _scoped.get("com.tortavan.modules.features.fastbet.`data`.FastBetRepository") {
            provideFastBetRepository(
                keyValueStorageDependencies.keyValueStorageFactory,
                coroutineUtilsDependencies.applicationScopes
            )
        }
    }
}
