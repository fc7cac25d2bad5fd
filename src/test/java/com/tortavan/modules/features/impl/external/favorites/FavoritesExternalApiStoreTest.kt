package com.tortavan.modules.features.impl.external.favorites

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tortavan.modules.celebrity.appconfig.ApplicationsBuildConfigDependenciesFactory
import com.tortavan.modules.celebrity.appconfig.FeatureFlags
import com.tortavan.modules.celebrity.appconfig.SegmentSettings
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.keyvaluestorage.factory.KeyValueStorageDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore
import com.tortavan.modules.features.impl.external.favorites.di.buildFavoritesExternalApiBlDependencies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesExternalApiStoreTest {

    /** A logger whose reported errors fail the test. */
    private val loggerDependencies = object : LoggerDependencies {
        override val logger = object : Logger {
            override fun logIfDebug(tag: String, message: String) {}
            override fun logError(error: Throwable) = throw error
            override fun throwIfDebug(message: String) = throw IllegalStateException(message)
            override fun throwIfDebug(error: Throwable) = throw error
            override fun recordExceptionToServer(e: Throwable) = throw e
            override fun log(tag: String, message: String) {}
            override fun log(tag: String, error: Throwable, message: String) {}
        }
    }

    @Test
    fun addedFavoritesComeBackInTheStoreState() {
        val store = buildFavoritesExternalApiBlDependencies(
            coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies),
            loggerDependencies = loggerDependencies,
            mviCoreDependencies = MviCoreDependenciesFactory.build(
                loggerDependencies,
                ApplicationsBuildConfigDependenciesFactory.getBuildConfigDependencies(
                    SegmentSettings(availableVipBet = false),
                    object : FeatureFlags { override val isDeviceRebootBugfixEnabled = false },
                ),
            ),
            keyValueStorageDependencies = KeyValueStorageDependenciesFactory.create(
                ApplicationProvider.getApplicationContext(), "favorites_test"
            ),
        ).favoritesExternalApiStore

        store.accept(FavoritesExternalApiStore.Intent.AddToFavoriteLine(listOf(1L, 2L)))
        store.accept(FavoritesExternalApiStore.Intent.AddToFavoriteLive(listOf(3L)))

        // Messages reach the store on the main thread; let it run until they have arrived.
        val expected = FavoritesExternalApiStore.State(favoriteLineItemIds = listOf(1L, 2L), favoriteLiveItemIds = listOf(3L))
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (store.state == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, store.state)
    }
}
