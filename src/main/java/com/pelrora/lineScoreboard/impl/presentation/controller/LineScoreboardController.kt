/*
 * Sets up the MVI stores behind a line scoreboard screen and connects them to a view. The
 * constructor turns the caller's provider lambdas into a settings repository, a clock repository
 * and scoreboard params. It then builds a cart store, a scoreboard store and an auth store, and
 * uses a favorites store passed in by the caller. Lifecycle callbacks react to start, stop and
 * destroy of the host lifecycle. onViewCreated joins view events, store states and store labels
 * while the view lifecycle is between start and stop. Labels from one store become intents for
 * another or UI labels for the view.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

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
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.pelrora.auth.authStore.AuthStoreFactory
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.lineScoreboard.analytics.ILineScoreboardAnalyticsManager
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory
import com.pelrora.lineScoreboard.impl.presentation.mappers.authLabelToCartIntent
import com.pelrora.lineScoreboard.impl.presentation.mappers.authLabelToUiLabel
import com.pelrora.lineScoreboard.impl.presentation.mappers.cartLabelToUiLabel
import com.pelrora.lineScoreboard.impl.presentation.mappers.eventToIntent
import com.pelrora.lineScoreboard.impl.presentation.mappers.favouriteLabelToScoreboardStoreLabel
import com.pelrora.lineScoreboard.impl.presentation.mappers.lineScoreboardEventToCartIntent
import com.pelrora.lineScoreboard.impl.presentation.mappers.storeLabelToAuthIntent
import com.pelrora.lineScoreboard.impl.presentation.mappers.storeLabelToFavouriteIntent
import com.pelrora.lineScoreboard.impl.presentation.mappers.storeLabelsToUiLabels
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.CartStore
import com.pelrora.linever2.domain.cartStore.CartStoreFactory
import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.data.AppSettingsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

/**
 * Most inputs are lambdas, so settings, time, auth and cart answers are read at the moment a store
 * asks for them. The one exception is screenDestinationId, which is invoked once to fill the
 * params.
 */
class LineScoreboardController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory = DefaultStoreFactory(),
    eventID: Int,
    depEventId: Int?,
    lineEventPath: String,
    templatesPath: String,
    baseFlagsUrl: String,
    serverErrorChecker: ServerErrorChecker = ServerErrorCheckerImpl(),
    //settings
    isBetNumberProvider: () -> Boolean,
    appTimeZoneProvider: () -> AppTimeZone,
    kfDisplayTypeProvider: () -> KfDisplayType,
    eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    appThemeProvider: () -> AppTheme,
    //time
    getNow: () -> Long,
    // auth
    isAuthorized: () -> Boolean,
    //cart
    betInProgressToAddToCartProvider: (BetId) -> Boolean,
    betAddedToCartProvider: (BetId) -> Boolean,
    betAddedToFastBetProvider: (BetId) -> Boolean,
    cartRepository: CartRepository,
    isFastBetEnabledProvider: () -> Boolean,
    betInCartCountProvider: () -> Int,
    betInProgressCountProvider: () -> Int,
    //analytics
    lineAnalyticsManager: ILine2AnalyticsManager,
    lineScoreboardAnalyticsManager: ILineScoreboardAnalyticsManager,
    internal val screenDestinationId: () -> Int,
    //recordExceptionToServer
    recordExceptionToServer: (Throwable) -> Unit,
    internal val favoritesStore: FavoritesStore,
    internal val favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler,
) {

    /**
     * Both stores are assigned in init, after every property declared above it has been
     * initialized. The scoreboard factory reads settingsRepository, clockRepository and params, so
     * moving init above those declarations would pass it uninitialized values.
     */
    internal val lineScoreboardStore: LineScoreboardStore
    internal val cartStore: CartStore
    private val authStore = AuthStoreFactory(
        storeFactory = storeFactory,
        isAuthorized = isAuthorized,
    ).create()
    private val settingsRepository = AppSettingsRepositoryImpl(
        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
    )
    private val clockRepository = AppClockRepositoryImpl(getNow = getNow)
    /**
     * Only the event value comes from the caller. The championship and sport ids are fixed at 0,
     * and screenDestinationId is read here once, so later changes to it never reach the params.
     */
    private val params = LineScoreboardParams(
        eventId = EventId(championshipId = ChampionshipId(sportId = SportId(0), value = 0), value = eventID),
        depEventId = depEventId,
        lineEventPath = lineEventPath,
        templatesPath = templatesPath,
        baseFlagsUrl = baseFlagsUrl,
        screenDestinationId = screenDestinationId.invoke(),
    )

    /**
     * This shared flow has no replay and no extra buffer. An emit with no collector returns at
     * once and the signal is lost. With a collector present, emit waits until that collector takes
     * the signal.
     */
    private val _reRenderStateSharedFlow = MutableSharedFlow<Unit>()

    /**
     * This only has an effect while the view binding from onViewCreated is started. It suspends
     * the caller until the merged model flow receives the signal.
     */
    suspend fun reRenderViewState() {
        _reRenderStateSharedFlow.emit(Unit)
    }

    /**
     * onStart adds one Unit for each new collection. Every time the view binding restarts, the
     * model is built once even if no store emits.
     */
    private val reRenderStateSharedFlow: Flow<Unit> = _reRenderStateSharedFlow
        .asSharedFlow()
        .onStart { emit(Unit) }

    init {

        // The cart store is created before the scoreboard store and is driven by the cart
        // providers and the cart repository from the constructor.
        cartStore = CartStoreFactory(
            storeFactory,
            betInProgressToAddToCartProvider,
            betAddedToCartProvider,
            betAddedToFastBetProvider,
            cartRepository,
            isFastBetEnabledProvider,
            betInCartCountProvider,
            betInProgressCountProvider,
            lineAnalyticsManager,
        ).create()

        // Both favourites inputs are read from favoritesStore.state once, as it stands when the
        // controller is built, and handed to the scoreboard factory.
        lineScoreboardStore = LineScoreboardStoreFactory(
            storeFactory = storeFactory,
            params = params,
            serverErrorChecker = serverErrorChecker,
            settingsRepository = settingsRepository,
            clockRepository = clockRepository,
            lineScoreboardAnalyticsManager = lineScoreboardAnalyticsManager,
            isEventInFavourites = favoritesStore.state.isEventContainsInLineFavorites,
            isOutcomeGroupInFavourite = favoritesStore.state.isOutcomeGroupInFavourite,
            recordExceptionToServer = recordExceptionToServer

        ).create()

        // Each START of the host lifecycle, not only the first, sends ReCalculateState to the cart
        // store.
        lifecycle.doOnStart {
            cartStore.accept(CartIntent.ReCalculateState)
        }
        // isOneTime = false keeps the callback registered across repeated start events. It
        // receives this controller to act on.
        lifecycle.subscribe(LineScoreboardControllerOnStartCallback(isOneTime = false, lifecycle = lifecycle, controller = this))

        // Start and stop are forwarded to the scoreboard store.
        lifecycle.subscribe(LineScoreboardControllerOnStopCallback(isOneTime = false, lifecycle = lifecycle, controller = this))

        // Only the three stores created here are disposed on destroy. favoritesStore comes in
        // through the constructor and is left running.
        lifecycle.doOnDestroy(lineScoreboardStore::dispose)
        lifecycle.doOnDestroy(cartStore::dispose)
        lifecycle.doOnDestroy(authStore::dispose)
    }

    /**
     * Each call creates a new binder on viewLifecycle. Calling it twice for the same view doubles
     * every binding below.
     */
    fun onViewCreated(
        lineScoreboardView: LineScoreboardView,
        viewLifecycle: Lifecycle
    ) {

        // START_STOP connects every binding on start and drops it on stop. Events and labels
        // produced while the view is stopped are not delivered.
        viewLifecycle.bind(BinderLifecycleMode.START_STOP) {

            // Any state change (or an explicit re-render request) rebuilds the view model
            // The model reads each store's current state instead of the emitted value, so whichever
            // flow fired, the view always gets all three latest states together.
            ModelFlow(merge(
                lineScoreboardStore.states, cartStore.states, favoritesStore.states, reRenderStateSharedFlow
            ), this@LineScoreboardController) bindTo lineScoreboardView

            // Every view event goes through both eventToIntent and
            // lineScoreboardEventToCartIntent. One event can therefore reach the scoreboard store,
            // the cart store, or both. Any mapper result of null is dropped.
            lineScoreboardView.events.mapNotNull(eventToIntent) bindTo lineScoreboardStore

            lineScoreboardView.events.mapNotNull(lineScoreboardEventToCartIntent) bindTo cartStore

            // The scoreboard labels are collected three times, once here and once in each of the
            // next two bindings. Each label is offered to the view, the favorites store and the
            // auth store through its own mapper.
            lineScoreboardStore.labels.mapNotNull(storeLabelsToUiLabels) bindTo lineScoreboardView::handleLabel

            lineScoreboardStore.labels.mapNotNull(storeLabelToFavouriteIntent) bindTo favoritesStore

            lineScoreboardStore.labels.mapNotNull(storeLabelToAuthIntent) bindTo authStore

            favoritesStore.labels.mapNotNull(favouriteLabelToScoreboardStoreLabel) bindTo lineScoreboardView::handleLabel

            // Auth labels are split the same way: some become cart intents and some become UI
            // labels for the view.
            authStore.labels.mapNotNull(authLabelToCartIntent) bindTo cartStore

            authStore.labels.mapNotNull(authLabelToUiLabel) bindTo lineScoreboardView::handleLabel

            cartStore.labels.mapNotNull(cartLabelToUiLabel) bindTo lineScoreboardView::handleLabel

            // This binding applies no mapper, so every favorites label reaches the forwarder,
            // including those already turned into view labels two bindings up.
            favoritesStore.labels bindTo FavoritesLabelForwarder(this@LineScoreboardController)::invoke
        }

    }

}
