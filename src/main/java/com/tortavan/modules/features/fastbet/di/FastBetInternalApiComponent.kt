/*
 * Declares a kotlin-inject component for the fast bet feature, built from analytics, coroutine and
 * key-value storage dependencies, which implements FastBetInternalApiDependencies. The generated
 * subclass reaches its values through the two provider methods here. The analytics binding gets a
 * new instance on every read. The repository is component-scoped, so it is built once per
 * component object.
 */
package com.tortavan.modules.features.fastbet.di

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.features.fastbet.FastBetChangeRateToIntMapper
import com.tortavan.modules.features.fastbet.FastBetRepositoryImpl
import com.tortavan.modules.features.fastbet.analytics.FastBetExternalAnalyticsImpl
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.fastbet.data.model.FastBetExternalAnalytics

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.Provides

@ComponentScope
@Component
abstract class FastBetInternalApiComponent(
    @Component val analyticsDependencies: AnalyticsDependencies,
    @Component val coroutineUtilsDependencies: CoroutineUtilsDependencies,
    @Component val keyValueStorageDependencies: KeyValueStorageDependencies,
) : FastBetInternalApiDependencies {

    /**
     * Returns the concrete analytics implementation under its interface type; the generated
     * component constructs the impl and passes it in.
     */
    @Provides
    protected fun bindFastBetExternalAnalytics(impl: FastBetExternalAnalyticsImpl): FastBetExternalAnalytics {
        return impl
    }

    /**
     * The persistent store and the in-memory store below are both created under this one name.
     */
    private val FAST_BET_STORAGE_NAME = "FAST_BET_STORAGE"

    /**
     * The scope annotation makes the generated component cache the result, so both stores and the
     * repository are created only on first access.
     */
    @Provides
    @ComponentScope
    fun provideFastBetRepository(
        keyValueStorageFactory: KeyValueStorageFactory,
        applicationScopes: ApplicationScopes,
    ): FastBetRepository {
        val storage = keyValueStorageFactory.createPersistence(FAST_BET_STORAGE_NAME)
        val inMemoryStorage = keyValueStorageFactory.createInMemory(FAST_BET_STORAGE_NAME)
        return FastBetRepositoryImpl(
            persistenceStorage = storage,
            changeRateToIntMapper = FastBetChangeRateToIntMapper(),
            inMemoryStorage = inMemoryStorage,
            applicationScopes = applicationScopes
        )
    }
}
