/*
 * Builds the favorites external-API store from the real dependency graph under Robolectric, with a
 * logger that rethrows every reported error so internal failures fail the test. The first test
 * sends line and live additions and waits for both lists in the store state. The second test binds
 * the store to a recording view through BaseBinderSimpleImpl and an Essenty lifecycle. View events
 * become AddToFavoriteLine intents. States are rendered while the lifecycle is started, and after
 * stop the store still changes but the view is not rendered. Store messages and renders are
 * delivered on the main thread, so awaitMain pumps Robolectric's main looper.
 */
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
import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.mvi.presentation.binder.BaseBinderSimpleImpl
import com.tortavan.modules.celebrity.mvi.presentation.view.SimpleTortaVanMviView
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.lifecycle.stop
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

    /**
     * Shared by the store and by the binder and view, so they all use one dispatcher provider.
     */
    private val coroutineUtils = CoroutineUtilsDependenciesFactory.build(loggerDependencies)

    /**
     * Used both for the MVI core dependencies and as the binder's appConfig.
     */
    private val buildConfig = ApplicationsBuildConfigDependenciesFactory.getBuildConfigDependencies(
        SegmentSettings(availableVipBet = false),
        object : FeatureFlags { override val isDeviceRebootBugfixEnabled = false },
    )

    /**
     * Each call builds a new store over key-value storage named "favorites_test".
     */
    private fun createStore() = buildFavoritesExternalApiBlDependencies(
            coroutineUtilsDependencies = coroutineUtils,
            loggerDependencies = loggerDependencies,
            mviCoreDependencies = MviCoreDependenciesFactory.build(loggerDependencies, buildConfig),
            keyValueStorageDependencies = KeyValueStorageDependenciesFactory.create(
                ApplicationProvider.getApplicationContext(), "favorites_test"
            ),
        ).favoritesExternalApiStore

    /** Lets the main thread run what was sent to it until [done], for at most two seconds. */
    private fun awaitMain(done: () -> Boolean) {
        // 100 rounds of 20 ms give about two seconds. If done never holds, the loop just ends, and
        // the caller's assertEquals reports the mismatch.
        repeat(100) {
            // Runs the tasks already queued on Robolectric's main looper, which does not run on
            // its own.
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun addedFavoritesComeBackInTheStoreState() {
        val store = createStore()

        // Line and live favorites are kept as separate lists in the state.
        store.accept(FavoritesExternalApiStore.Intent.AddToFavoriteLine(listOf(1L, 2L)))
        store.accept(FavoritesExternalApiStore.Intent.AddToFavoriteLive(listOf(3L)))

        // Messages reach the store on the main thread.
        val expected = FavoritesExternalApiStore.State(favoriteLineItemIds = listOf(1L, 2L), favoriteLiveItemIds = listOf(3L))
        awaitMain { store.state == expected }
        assertEquals(expected, store.state)
    }

    /** A view that records the line ids it renders and sends the ids it is given as events. */
    private inner class FavoritesView : SimpleTortaVanMviView<List<Long>, List<Long>>(loggerDependencies.logger, coroutineUtils.dispatcherProvider) {
        val rendered = mutableListOf<List<Long>>()
        override fun render(model: List<Long>) { rendered += model }
        override fun clearView() {}
    }

    @Test
    fun binderSendsViewEventsToTheStoreAndRendersStatesOnlyWhileStarted() {
        val store = createStore()
        val binder = BaseBinderSimpleImpl<FavoritesExternalApiStore.Intent, FavoritesExternalApiStore.State, FavoritesExternalApiStore.Label, List<Long>, List<Long>, FavoritesView>(
            store = store,
            dispatchersProvider = coroutineUtils.dispatcherProvider,
            stateToModelMapper = object : StateToModelMapper<FavoritesExternalApiStore.State, List<Long>, List<Long>> {
                // onEvent is not used; the model is only the line ids.
                override fun invoke(state: FavoritesExternalApiStore.State, onEvent: (List<Long>) -> Unit) = state.favoriteLineItemIds
            },
            eventToIntentMapper = { ids -> FavoritesExternalApiStore.Intent.AddToFavoriteLine(ids) },
            logger = loggerDependencies.logger,
            appConfig = buildConfig.buildConfig,
        )
        val view = FavoritesView()
        val lifecycle = LifecycleRegistry()
        // Bound before create and start, so the binder sees every lifecycle transition.
        binder.bindFlows(view, lifecycle)
        lifecycle.create()
        lifecycle.start()

        // The event travels to the store as an intent, and the new state is mapped back to [5] and
        // rendered.
        view.dispatch(listOf(5L))
        awaitMain { view.rendered.lastOrNull() == listOf(5L) }
        assertEquals(listOf(5L), view.rendered.last())

        // After stop, events still reach the store, which the next assertions rely on.
        lifecycle.stop()
        view.dispatch(listOf(6L))
        awaitMain { store.state.favoriteLineItemIds == listOf(6L) }
        assertEquals(listOf(6L), store.state.favoriteLineItemIds)
        // Flushes any pending main-thread work, so a render queued after stop would show up before
        // the last check.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(5L), view.rendered.last())
    }
}
