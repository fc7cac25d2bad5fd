package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.lifecycle.doOnStop
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.pelrora.auth.authStore.AuthStoreFactory
import com.pelrora.clock.impl.store.ClockStoreFactory
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStoreFactory
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.CartStoreFactory
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStoreFactory
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.authLabelToUiLabel
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.cartLabelToUiLabel
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.labelToCartIntent
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.labelToLiveUiEvent
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveEventToIntent
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveEventsToCartStoreIntent
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveLabelToFavoritesIntent
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveLabelToLabelUi
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.AppSettingsStoreFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

class LiveListEventsController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    fullLiveEventsPath: String,
    templatesPath: String,
    isBetNumberProvider: () -> Boolean,
    appTimeZoneProvider: () -> AppTimeZone,
    kfDisplayTypeProvider: () -> KfDisplayType,
    eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    appThemeProvider: () -> AppTheme,
    appEventThemeProvider: () -> AppEventTheme,
    betInProgressToAddToCartProvider: (BetId) -> Boolean,
    betAddedToCartProvider: (BetId) -> Boolean,
    betAddedToFastBetProvider: (BetId) -> Boolean,
    cartRepository: CartRepository,
    isFastBetEnabledProvider: () -> Boolean,
    betInCartCountProvider: () -> Int,
    betInProgressCountProvider: () -> Int,
    isAuthorized: () -> Boolean,
    isEventContainsInLiveFavorites: (eventId: Int) -> Boolean,
    getNow: () -> Long,
    excludeVideoTypesProvider: List<Int>,
    videoTypeAllowProvider: List<Int>,
    sportsWithLiveSteamProvider: List<Int>,
    isUserCanViewVideoProvider: () -> Boolean,
    isVideoEnabledConst: Boolean,
    line2AnalyticsManager: ILine2AnalyticsManager,
    internal val currentDestinationId: Int?,
    sportIdArgument: Long?,
    championshipIdArgument: Long?,
    isTestUserProvider: () -> Boolean,
    isDebugProvider: () -> Boolean,
    isDeveloperUserProvider: () -> Boolean,
    aggFreeBetsRepository: AggFreeBetsRepository,
    private val favoritesStore: FavoritesStore,
    internal val favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler,
    requestInformation: RequestInformation,
) {
    private val aggregatedFreeBetsStore = AggregatedFreeBetsStoreFactory(
        storeFactory = storeFactory,
        aggFreeBetsRepository = aggFreeBetsRepository
    ).create()

    internal val liveListEventsStore = LiveListEventsStoreFactory(
        storeFactory = storeFactory,
        fullLiveEventsPath = fullLiveEventsPath,
        templatesPath = templatesPath,
        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
        line2AnalyticsManager = line2AnalyticsManager,
        currentDestinationId = currentDestinationId,
        isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
        getNow = getNow,
        restServiceFactory = BaseRestServiceFactory,
        webSocketServiceFactory = BaseRestServiceFactory,
        excludeVideoTypesProvider = excludeVideoTypesProvider,
        videoTypeAllowProvider = videoTypeAllowProvider,
        sportsWithLiveSteamProvider = sportsWithLiveSteamProvider,
        isUserCanViewVideoProvider = isUserCanViewVideoProvider,
        isVideoEnabledConst = isVideoEnabledConst,
        requestInformation = requestInformation,
        sportIdArgument = sportIdArgument,
        championshipIdArgument = championshipIdArgument,
        isTestUserProvider = isTestUserProvider,
        isDebugProvider = isDebugProvider,
        isDeveloperUserProvider = isDeveloperUserProvider,
    ).create()


    private val cartStore = CartStoreFactory(
        storeFactory = storeFactory,
        betInProgressToAddToCartProvider = betInProgressToAddToCartProvider,
        betAddedToCartProvider = betAddedToCartProvider,
        betAddedToFastBetProvider = betAddedToFastBetProvider,
        cartRepository = cartRepository,
        isFastBetEnabled = isFastBetEnabledProvider,
        betInCartCountProvider = betInCartCountProvider,
        betInProgressCountProvider = betInProgressCountProvider,
        onBetSuccessAnalytics = line2AnalyticsManager,
    ).create()

    private val authStore = AuthStoreFactory(
        storeFactory = storeFactory,
        isAuthorized = isAuthorized,
    ).create()

    internal val clockStore = ClockStoreFactory(
        storeFactory = storeFactory,
        getNow = getNow,
    ).create()

    private val appSettingsStore = AppSettingsStoreFactory(
        storeFactory = storeFactory,
        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
        appEventThemeProvider = appEventThemeProvider,
    ).create()

    // No replay and no buffer, so emit suspends until the combined flow collects it; with no
    // active collector (view stopped) the emission is dropped.
    private val _reRenderStateSharedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    // Emits once on collection so the combined screen model has an initial value
    private val reRenderStateSharedFlow = _reRenderStateSharedFlow.asSharedFlow()
        .onStart {
            emit(Unit)
        }

    init {
        // Favorites and settings stores are started and stopped with the lifecycle, so they are
        // active only while started; the other stores run from construction until destroy.
        lifecycle.doOnStart {
            favoritesStore.init()
        }
        lifecycle.doOnStop {
            favoritesStore.deInit()
        }
        // Every store created here is destroyed on lifecycle destroy; favoritesStore is passed in
        // and is only stopped on stop, never destroyed here.
        lifecycle.doOnDestroy {
            liveListEventsStore.destroy()
        }
        lifecycle.doOnDestroy {
            aggregatedFreeBetsStore.destroy()
        }

        lifecycle.doOnStart {
            appSettingsStore.init()
        }
        lifecycle.doOnStop {
            appSettingsStore.deInit()
        }
        lifecycle.doOnDestroy {
            clockStore.destroy()
        }
        lifecycle.doOnDestroy {
            cartStore.destroy()
        }
        lifecycle.doOnDestroy {
            authStore.destroy()
        }
        lifecycle.doOnDestroy {
            appSettingsStore.destroy()
        }
    }

    private fun createFlowOfScreenModel(): Flow<LiveListEventsScreenView.LiveListEventsScreenModel> {
        // combine emits nothing until every flow here has emitted at least once, which is why the
        // re-render flow emits on start.
        val flowsArray = arrayOf(
            reRenderStateSharedFlow,
            liveListEventsStore.states,
            cartStore.states,
            favoritesStore.states,
            appSettingsStore.states,
            clockStore.states,
            aggregatedFreeBetsStore.states
        )
        // Index positions below must match flowsArray order; reordering either side silently casts
        // the wrong state. Index 0 is the re-render trigger and is only read to force a recombine.
        return combine(*flowsArray) { any ->
            val scoutState = any[1] as LiveListEventsState
            val betSlipState = any[2] as CartState
            // Favorites, settings, clock and free-bet states fall back to defaults when null, so a
            // missing value never blocks the screen model; the live list and cart states are cast
            // without a fallback.
            val favoritesState = any[3] as FavoritesState? ?: FavoritesState()
            val settingsState = any[4] as AppSettingsState? ?: AppSettingsState()
            // When the clock state is null, wall-clock time from System.currentTimeMillis() is
            // used instead of getNow, so the two sources can differ.
            val now = any[5] as Long? ?: System.currentTimeMillis()
            val aggFreeBetState = any[6] as AggregatedFreeBetsState? ?: AggregatedFreeBetsState()

            LiveListEventsScreenView.LiveListEventsScreenModel(
                liveListEventsState = scoutState,
                cartState = betSlipState,
                betSlipLocks = (betSlipState.inProgress + betSlipState.added).map { it.id }
                    .toSet(),
                favoritesState = favoritesState,
                appSettingsState = settingsState,
                isVideoEnabled = scoutState.isVideoEnabled,
                previousDayVideoLinkHost = scoutState.previousDayVideoLinkHost,
                now = now,
                freeBetUi = aggFreeBetState.aggregatedFreeBets.toLcFreeBetUi(modalMode = null).firstOrNull()
            )
        }
    }

    fun onViewCreated(liveListEventsScreenView: LiveListEventsScreenView, viewLifecycle: Lifecycle)    {
        // START_STOP mode connects these bindings on view start and disconnects on stop, so store
        // updates and labels are not delivered to a stopped view.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP) {
            createFlowOfScreenModel()
                .flowOn(Dispatchers.Default) bindTo liveListEventsScreenView

            // The same view events go to both the live list and the cart store; each mapper
            // returns null for events it does not handle, and mapNotNull drops those.
            liveListEventsScreenView.events
                .mapNotNull { event -> liveEventToIntent(event) } bindTo liveListEventsStore

            liveListEventsScreenView.events
                .mapNotNull { event -> liveEventsToCartStoreIntent(event) } bindTo cartStore
            liveListEventsStore
                .labels
                .mapNotNull { label -> liveLabelToLabelUi(label) } bindTo liveListEventsScreenView::handleLabel
            cartStore
                .labels
                .mapNotNull { label -> cartLabelToUiLabel(label) } bindTo liveListEventsScreenView::handleLabel
            // Live list labels reach several consumers (UI, auth, favorites); each mapper filters
            // out the labels it ignores.
            liveListEventsStore.labels
                .mapNotNull { label -> label.toAuthIntent() } bindTo authStore
            // Auth labels may lead to cart intents, so an auth result can trigger a cart action
            // without a new view event.
            authStore.labels
                .mapNotNull { label -> labelToCartIntent(label) } bindTo cartStore
            authStore
                .labels
                .mapNotNull { label -> authLabelToUiLabel(label) } bindTo liveListEventsScreenView::handleLabel
            liveListEventsStore.labels
                .mapNotNull { label -> liveLabelToFavoritesIntent(label) } bindTo favoritesStore
            favoritesStore.labels
                .mapNotNull { label -> labelToLiveUiEvent(label) } bindTo liveListEventsScreenView::handleLabel
            // Labels can also arrive as part of the live list state; every state emission with a
            // non-null labelUi is forwarded again, including repeats of the same value.
            liveListEventsStore
                .states
                .mapNotNull { state -> state.labelUi } bindTo liveListEventsScreenView::handleLabel
            // Analytics reads the current AI-search setting at handling time through a provider,
            // not a value captured when binding.
            favoritesStore.labels bindTo { label ->
                favoritesAnalyticsLabelHandler.invoke(
                    label = label,
                    isAiSearchEnabledProvider = { appSettingsStore.state.isAiSearchEnabled },
                )
            }
        }
    }

    // Forces a recomputation of the screen model from the current store states, e.g. after a
    // provider value changed without any store emitting.
    suspend fun reRenderViewState() {
        _reRenderStateSharedFlow.emit(Unit)
    }
}
