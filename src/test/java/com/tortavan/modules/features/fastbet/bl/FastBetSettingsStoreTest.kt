/*
 * Drives the fast-bet settings store as the screen would, using the real reducer and three intent
 * delegates but hand-written fakes for logging, analytics and the basket. The repository is the
 * real one from FastBetInternalApiDependenciesFactory over a key-value storage named
 * fast_bet_test, so what the save delegate writes can be read back through observeFastBetEntity.
 * Intents go in through accept and state is read straight after; labels and stored values are
 * awaited as flows with a timeout.
 */
package com.tortavan.modules.features.fastbet.bl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent
import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.keyvaluestorage.factory.KeyValueStorageDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.domain.DefaultCoroutineStoreFactory
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfoMoney
import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.ShortBasketItem
import com.tortavan.modules.features.fastbet.FastBetInternalApiDependenciesFactory
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Intent
import com.tortavan.modules.features.fastbet.bl.delegates.ButtonSaveClickedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.OnSumChangedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.RulesConfirmedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettings
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsDomainArguments
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsRulesDomainConfig
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastBetSettingsStoreTest {

    /**
     * Every logging call is swallowed, throwIfDebug included, so debug checks do not fail the run.
     */
    private val logger = object : Logger {
        override fun logIfDebug(tag: String, message: String) = Unit
        override fun logError(error: Throwable) = Unit
        override fun throwIfDebug(message: String) = Unit
        override fun throwIfDebug(error: Throwable) = Unit
        override fun recordExceptionToServer(e: Throwable) = Unit
        override fun log(tag: String, message: String) = Unit
        override fun log(tag: String, error: Throwable, message: String) = Unit
    }
    /**
     * main() is Unconfined, so the store's main-dispatcher work starts at once in the calling
     * thread and state can be read right after accept.
     */
    private val dispatchers = object : DispatchersProvider {
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Default
        override fun main() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    /**
     * Set only by the fake basket's clearBasket, and checked after a save.
     */
    private var basketCleared = false
    private val basket = object : BasketRepository {
        override suspend fun clearBasket() { basketCleared = true }
        override suspend fun observeClearBasketEvent(): Flow<Unit> = emptyFlow()
        override fun observeFastBetEvents(): Flow<ShortBasketItem?> = emptyFlow()
        override suspend fun setFastBetEvents(item: ShortBasketItem?) = Unit
        // Any bet attempt throws an IllegalStateException through error, so a path that places a
        // bet fails the test.
        override suspend fun makeBet(request: BasketMakeBetRequestModel) = error("no bets here")
    }
    private val analytics = object : AnalyticsRepository {
        override fun trackEvent(analyticsEvent: AnalyticsEvent) = Unit
    }
    /**
     * The logger and analytics fakes above are handed to the factory through their dependency
     * interfaces, so the repository shares them with the store.
     */
    private val repository: FastBetRepository = FastBetInternalApiDependenciesFactory.build(
        object : LoggerDependencies { override val logger = this@FastBetSettingsStoreTest.logger },
        object : AnalyticsDependencies { override val repository = analytics },
        KeyValueStorageDependenciesFactory.create(ApplicationProvider.getApplicationContext(), "fast_bet_test"),
    ).fastBetRepository

    /**
     * Each call builds a fresh store with no action delegates. It starts with fast bet off, a sum
     * of 0.0, a live minimum of 10.0 and a balance of 500.0.
     */
    private fun store() = DefaultCoroutineStoreFactory<Intent, FastBetSettingsStoreFactory.Action,
            FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>(
        storeName = "FastBetSettingsTest",
        intentDelegates = setOf(
            OnSumChangedIntentExecutorDelegate(),
            RulesConfirmedIntentExecutorDelegate(),
            ButtonSaveClickedIntentExecutorDelegate(repository, logger, basket, analytics),
        ),
        actionDelegates = emptySet(),
        reducer = FastBetSettingsReducer(),
        mviStoreFactory = DefaultStoreFactory(),
        coroutineDispatchersProvider = dispatchers,
        logger = logger,
    ).create(
        initialState = FastBetSettingsStore.State(
            arguments = FastBetSettingsDomainArguments(FastBetSettingsRulesDomainConfig("rules", 1, "ru"), ""),
            userInfo = UserInfo(minBetLive = 10.0, money = UserInfoMoney("₽", 500.0), googleAnalyticsID = "gid"),
            currentFastSettings = FastBetSettings(false, false, 0.0, false, false),
            fastBetRulesPageLinkId = "rules",
        ),
    )

    @Test
    fun sumBelowTheLiveMinimumIsFlaggedAndSaveStaysOffUntilRulesAndMinimumAreMet() {
        val store = store()

        // 5.0 is below the 10.0 minimum, so the input is flagged; the rules are not yet confirmed
        // either.
        store.accept(Intent.OnSumChanged("5", 5.0))
        assertTrue(store.state.sumInputShowError)
        assertFalse(store.state.showButtonEnabled)

        store.accept(Intent.RulesConfirmationClicked(true))
        // 10.0 equals the minimum and is accepted, and with the rules confirmed saving is enabled.
        store.accept(Intent.OnSumChanged("10", 10.0))
        assertFalse(store.state.sumInputShowError)
        assertTrue(store.state.showButtonEnabled)

        // An empty sum read as 0.0 is not flagged as an error but still leaves saving disabled.
        store.accept(Intent.OnSumChanged("", 0.0))
        assertFalse(store.state.sumInputShowError)
        assertFalse(store.state.showButtonEnabled)
    }

    @Test
    fun saveWritesTheSettingsEnablesFastBetAndClosesTheScreen() = runBlocking {
        val store = store()
        store.accept(Intent.RulesConfirmationClicked(true))
        store.accept(Intent.OnSumChanged("25", 25.0))

        // The label collector starts on Unconfined before the click, so it is already subscribed
        // when CloseScreen is published and cannot miss it.
        val closed = async(Dispatchers.Unconfined) { store.labels.first() }
        store.accept(Intent.ButtonSaveClicked)

        // Each wait is capped at 10 seconds, so a missing label or write fails the test instead of
        // hanging it.
        assertEquals(FastBetSettingsStore.Label.CloseScreen, withTimeout(10_000) { closed.await() })
        assertTrue(basketCleared)
        // first skips any stored entity whose sum is not yet 25.0 and waits for the saved one.
        val saved = withTimeout(10_000) { repository.observeFastBetEntity().first { it.sum == 25.0 } }
        assertTrue(saved.isEnabled)
        assertTrue(saved.fastBetRulesConfirmed)
    }

    @Test
    fun turningFastBetOffClearsTheEventIdForWhoeverWatchesTheFastBet() = runBlocking {
        val eventShown = CompletableDeferred<Unit>()
        // The collector runs on Default, and eventShown records that it has seen 7. A null read
        // before the id is set therefore does not count as the clear.
        val cleared = async(Dispatchers.Default) {
            repository.observeFastBetEntity().map { it.fastBetEventId }
                .onEach { if (it == "7") eventShown.complete(Unit) }
                .first { it == null && eventShown.isCompleted }
        }
        repository.setFastBetEventId("7")
        // Waiting until the collector has seen 7 orders the clear after it, so the null it reads
        // next is the one the clear wrote.
        withTimeout(10_000) { eventShown.await() }

        // What DisableFastBetIntentExecutorDelegate does when the user turns fast bet off.
        repository.setFastBetEventId(null)

        assertNull(withTimeout(10_000) { cleared.await() })
    }
}
