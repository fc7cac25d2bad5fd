/*
 * Wires a live events list screen to several MVIKotlin stores. It creates stores for the live
 * list, cart, auth, clock, app settings and aggregated free bets from the injected providers and
 * repositories, and takes an existing favorites store. Construction subscribes lifecycle callbacks
 * that start, stop and dispose these stores. onViewCreated binds, for the view's start-stop
 * window, a combined screen-model flow to the view and routes view events and store labels between
 * the stores and the view's label handler. reRenderViewState pushes a Unit into the first of the
 * combined flows.
 */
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
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveLabelToAuthIntent
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveEventsListStatesToUpdateLabel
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

/**
 * Most constructor parameters only reach the store factories below, and the provider lambdas are
 * handed on rather than called here. Only currentDestinationId, favoritesStore and
 * favoritesAnalyticsLabelHandler are kept as properties.
 */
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
    // Every store is created eagerly while the controller is constructed, in declaration order,
    // before the init block runs.
    private val aggregatedFreeBetsStore = AggregatedFreeBetsStoreFactory(
        storeFactory = storeFactory,
        aggFreeBetsRepository = aggFreeBetsRepository
    ).create()

    // The same BaseRestServiceFactory object serves as both the REST and the web socket service
    // factory. The store is internal, so module code holding the controller can reach it.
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


    // The cart store gets the same analytics manager as the live list store, here as its
    // bet-success analytics handler.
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

    // Labels from this store later become cart intents and UI labels in onViewCreated.
    private val authStore = AuthStoreFactory(
        storeFactory = storeFactory,
        isAuthorized = isAuthorized,
    ).create()

    // Shares the getNow source with the live list store, so both read time from the same provider.
    internal val clockStore = ClockStoreFactory(
        storeFactory = storeFactory,
        getNow = getNow,
    ).create()

    // Takes the same five display providers as the live list store, plus appEventThemeProvider,
    // which only this store receives.
    private val appSettingsStore = AppSettingsStoreFactory(
        storeFactory = storeFactory,
        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
        appEventThemeProvider = appEventThemeProvider,
    ).create()

    // A default MutableSharedFlow has no replay and no buffer. An emit suspends until every
    // current collector has taken the value, and a value emitted with no collector is dropped.
    private val _reRenderStateSharedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    // Emits once on collection so the combined screen model has an initial value
    private val reRenderStateSharedFlow = _reRenderStateSharedFlow.asSharedFlow()
        .onStart {
            // onStart runs once per collection, so each new collection made on a view start gets
            // its own first Unit.
            emit(Unit)
        }

    // Runs after all property initializers above, so every store passed to a callback or disposer
    // already exists here.
    init {
        // The live list and clock stores follow the lifecycle's start and stop; every store
        // created here is disposed on destroy. favoritesStore is passed in and is not disposed here.
        lifecycle.subscribe(LiveListEventsStartCallback(isOneTime = false, lifecycle = lifecycle, controller = this))
        lifecycle.subscribe(LiveListEventsStopCallback(isOneTime = false, lifecycle = lifecycle, controller = this))
        // The clock store gets its own start and stop callbacks, separate from the live list ones.
        lifecycle.subscribe(ClockStartCallback(isOneTime = false, lifecycle = lifecycle, controller = this))
        lifecycle.subscribe(ClockStopCallback(isOneTime = false, lifecycle = lifecycle, controller = this))
        // One disposer per store created in this class, six in all, each tied to a single store
        // instance.
        lifecycle.subscribe(LiveListEventsStoreDisposer(liveListEventsStore))
        lifecycle.subscribe(AggregatedFreeBetsStoreDisposer(aggregatedFreeBetsStore))
        lifecycle.subscribe(ClockStoreDisposer(clockStore))
        lifecycle.subscribe(CartStoreDisposer(cartStore))
        lifecycle.subscribe(AuthStoreDisposer(authStore))
        lifecycle.subscribe(AppSettingsStoreDisposer(appSettingsStore))
    }

    // The flows are typed as Flow<Any?>, so the consumer must cast each value back by its position
    // in the array.
    private fun createFlowOfScreenModel(): Flow<LiveListEventsScreenView.LiveListEventsScreenModel> {
        // combine emits nothing until every flow here has emitted at least once, which is why the
        // re-render flow emits on start. The order must match the indices read by
        // createFlowOfScreenModelTransform.
        val flowsArray = arrayOf<Flow<Any?>>(
            reRenderStateSharedFlow,
            liveListEventsStore.states,
            cartStore.states,
            favoritesStore.states,
            appSettingsStore.states,
            clockStore.states,
            aggregatedFreeBetsStore.states
        )
        // The array goes to CreateFlowOfScreenModelCombine, whose result is the screen-model flow
        // bound to the view.
        return CreateFlowOfScreenModelCombine(flowsArray)
    }

    // Every binding below lives in one binder tied to viewLifecycle, not to the controller's
    // lifecycle. Calling this again for another view adds a second binder alongside the first.
    fun onViewCreated(liveListEventsScreenView: LiveListEventsScreenView, viewLifecycle: Lifecycle)    {
        // START_STOP starts the binder when the view lifecycle starts and stops it on stop. Each
        // start therefore collects the cold screen-model flow again. flowOn moves the combining
        // and mapping upstream onto Dispatchers.Default, while the view still receives values on
        // the binder's own context.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP) {
            createFlowOfScreenModel()
                .flowOn(Dispatchers.Default) bindTo liveListEventsScreenView

            // The same view event stream feeds two mappers. One event can become a live store
            // intent, a cart intent, both, or neither, because mapNotNull drops every null result.
            liveListEventsScreenView.events
                .mapNotNull { event -> liveEventToIntent(event) } bindTo liveListEventsStore

            liveListEventsScreenView.events
                .mapNotNull { event -> liveEventsToCartStoreIntent(event) } bindTo cartStore
            // The view's handleLabel is fed by five bindings: labels from the live list, cart,
            // auth and favorites stores, plus update labels derived from live list states.
            liveListEventsStore
                .labels
                .mapNotNull { label -> liveLabelToLabelUi(label) } bindTo liveListEventsScreenView::handleLabel
            cartStore
                .labels
                .mapNotNull { label -> cartLabelToUiLabel(label) } bindTo liveListEventsScreenView::handleLabel
            // A live list label reaches the cart only through the auth store. It is first mapped
            // to an auth intent, and the resulting auth label is then mapped to a cart intent.
            liveListEventsStore.labels
                .mapNotNull { label -> liveLabelToAuthIntent(label) } bindTo authStore
            authStore.labels
                .mapNotNull { label -> labelToCartIntent(label) } bindTo cartStore
            authStore
                .labels
                .mapNotNull { label -> authLabelToUiLabel(label) } bindTo liveListEventsScreenView::handleLabel
            // Favorites changes make a round trip: live list labels become favorites intents, and
            // favorites labels come back to the view as UI labels.
            liveListEventsStore.labels
                .mapNotNull { label -> liveLabelToFavoritesIntent(label) } bindTo favoritesStore
            favoritesStore.labels
                .mapNotNull { label -> labelToLiveUiEvent(label) } bindTo liveListEventsScreenView::handleLabel
            // Loaded states also become a data-will-be-updated label for the view.
            liveListEventsStore
                .states
                .mapNotNull { state -> liveEventsListStatesToUpdateLabel(state) } bindTo liveListEventsScreenView::handleLabel
            // Favorites labels are also reported to analytics with the current destination.
            favoritesStore.labels bindTo onViewCreated19()
        }
    }

    // Suspends until every active collector of the re-render flow has taken the Unit. With no
    // collector, for example while the view is stopped, the emit returns at once and the value is
    // lost, but the next collection still starts with the onStart Unit.
    suspend fun reRenderViewState() {
        _reRenderStateSharedFlow.emit(Unit)
    }
}
