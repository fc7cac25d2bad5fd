/*
 * Builds the popular-events screen by creating MVIKotlin stores for line events, live events, the
 * cart, the live/line type check, auth, the clock, app settings and aggregated free bets, and by
 * tying each store's lifetime to the given lifecycle. The favorites store and its analytics
 * handler are passed in and are only wired here. Once a view exists, `onViewCreated` binds all
 * store states into one screen model and routes view events into store intents. It also routes
 * store labels to other stores, to analytics and to the view. Two private flows are shared state:
 * banners are paired with the line and live sports models for the fast-bet handlers, and a
 * re-render signal forces the screen model to be rebuilt. The controller must be constructed
 * before `onViewCreated`, because the stores and lifecycle subscriptions are set up in the
 * constructor.
 */
package com.pelrora.popular.impl.presentation.controller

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
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.CartStoreFactory
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckStoreFactory
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStoreFactory
import com.pelrora.popular.line.impl.presentation.mappers.controller.lineLabelToFavoritesIntent
import com.pelrora.popular.line.impl.presentation.mappers.controller.lineLabelToLabelUi
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStoreFactory
import com.pelrora.popular.live.impl.presentation.mappers.controller.liveLabelToFavoritesIntent
import com.pelrora.popular.live.impl.presentation.mappers.controller.liveLabelToLabelUi
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.AppSettingsStoreFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

/**
 * Most settings, cart and favorites inputs are lambdas, so each store reads the current value when
 * it needs it rather than a copy taken at construction. `lifecycle` is not kept as a property; it
 * is used only in `init`.
 */
class PopularController(
    lifecycle: Lifecycle,
    private val storeFactory: StoreFactory,
    private val lineEventsPath: String,
    private val popularLineEventsPath: String,
    private val liveEventsPath: String,
    private val popularLiveEventsPath: String,
    private val templatesPath: String,

    // SETTINGS
    private val isBetNumberProvider: () -> Boolean,
    private val appTimeZoneProvider: () -> AppTimeZone,
    private val kfDisplayTypeProvider: () -> KfDisplayType,
    private val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    private val appThemeProvider: () -> AppTheme,
    appEventThemeProvider: () -> AppEventTheme,

    // CART
    private val betInProgressToAddToCartProvider: (BetId) -> Boolean,
    private val betAddedToCartProvider: (BetId) -> Boolean,
    private val betAddedToFastBetProvider: (BetId) -> Boolean,
    private val cartRepository: CartRepository,
    private val isFastBetEnabledProvider: () -> Boolean,
    private val betInCartCountProvider: () -> Int,
    private val betInProgressCountProvider: () -> Int,
    private val isAuthorized: () -> Boolean,

    // FAVORITES
    private val isEventContainsInLineFavorites: (Int) -> Boolean,
    private val isEventContainsInLiveFavorites: (Int) -> Boolean,
    private val lineAnalyticsManager: ILine2AnalyticsManager,
    private val liveAnalyticsManager: ILine2AnalyticsManager,
    internal val socialNetworkItem: SocialNetworkItem,
    private val getNow: () -> Long,
    internal val sendLiveFastBetData: (LiveSportsDomain, List<Any>) -> Unit,
    internal val sendLineFastBetData: (LineSports, List<Any>) -> Unit,
    private val excludeVideoTypesProvider: List<Int>,
    private val videoTypeAllowProvider: List<Int>,
    private val sportsWithLiveSteamProvider: List<Int>,
    private val isUserCanViewVideoProvider: () -> Boolean,
    private val isVideoEnabledConst: Boolean,
    private val popularAnalyticsManager: IPopularAnalyticsManager,
    internal val currentDestinationId: Int?,
    isTestUserProvider: () -> Boolean,
    isDebugProvider: () -> Boolean,
    isDeveloperUserProvider: () -> Boolean,

    private val aggFreeBetsRepository: AggFreeBetsRepository,

    internal val favoritesStore: FavoritesStore,
    internal val favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler,
) {
    // stores
    internal val aggregatedFreeBetsStore = AggregatedFreeBetsStoreFactory(storeFactory, aggFreeBetsRepository).create()

    // Property initializers run in declaration order before `init`, so every store already exists
    // when the lifecycle callbacks below capture `this`.
    internal val lineStore = PopularLineStoreFactory(
        storeFactory,
        lineEventsPath,
        popularLineEventsPath = popularLineEventsPath,
        templatesPath,
        isBetNumberProvider,
        appTimeZoneProvider,
        kfDisplayTypeProvider,
        eventsDisplayingTypeProvider,
        appThemeProvider,
        lineAnalyticsManager,
        getNow,
        popularAnalyticsManager,
        isEventContainsInLineFavorites,
        currentDestinationId,
        BaseRestServiceFactory,
    ).create()

    // Takes the same path and settings inputs as the line store, plus the video filtering lists
    // and the test, debug and developer user checks that only the live side receives.
    internal val liveStore = PopularLiveStoreFactory(
        storeFactory,
        liveEventsPath,
        popularLiveEventsPath = popularLiveEventsPath,
        templatesPath,
        isBetNumberProvider,
        appTimeZoneProvider,
        kfDisplayTypeProvider,
        eventsDisplayingTypeProvider,
        appThemeProvider,
        excludeVideoTypesProvider,
        videoTypeAllowProvider,
        sportsWithLiveSteamProvider,
        isUserCanViewVideoProvider,
        isVideoEnabledConst,
        liveAnalyticsManager,
        getNow,
        popularAnalyticsManager,
        isEventContainsInLiveFavorites,
        currentDestinationId,
        isTestUserProvider,
        isDebugProvider,
        isDeveloperUserProvider,
        BaseRestServiceFactory
    ).create()

    // This store receives `lineAnalyticsManager` and not `liveAnalyticsManager`, so cart analytics
    // go through the line manager whichever tab the bet came from.
    internal val cartStore = CartStoreFactory(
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

    // Its labels are later turned into intents for both the line and live stores, so it is the one
    // place that drives both tabs.
    internal val liveLineTypeCheckStore = LiveLineTypeCheckStoreFactory(
        storeFactory,
        popularAnalyticsManager,
        currentDestinationId,
    ).create()

    // Private because nothing outside this class reads it: it is fed only by line and live labels,
    // and its labels go only to the cart and the view.
    private val authStore = AuthStoreFactory(
        storeFactory,
        isAuthorized
    ).create()

    internal val clockStore = ClockStoreFactory(
        storeFactory,
        getNow
    ).create()

    // Built from the same providers as the line and live stores, so settings shown by this store
    // and settings applied to events come from the same source.
    internal val appSettingsStore = AppSettingsStoreFactory(
        storeFactory,
        isBetNumberProvider,
        appTimeZoneProvider,
        kfDisplayTypeProvider,
        eventsDisplayingTypeProvider,
        appThemeProvider,
        appEventThemeProvider,
    ).create()

    // With no replay and no buffer, `emit` suspends until every active collector takes the value.
    // With no collector, `emit` returns and the signal is lost.
    private val _reRenderStateSharedFlow = MutableSharedFlow<Unit>()
    private val reRenderStateSharedFlow = _reRenderStateSharedFlow.asSharedFlow()
        .onStart {
            // Runs on every new collection, so each start of the view binding yields one screen
            // model even if no store emits a new state.
            emit(Unit)
        }

    // Starts as an empty list so the `combine` calls below can emit as soon as sports arrive,
    // before `setBannersData` is ever called. `StateFlow` skips a value equal to the current one,
    // so setting an equal list does not re-run the fast-bet handlers.
    private val bannersFlow = MutableStateFlow<List<Any>>(emptyList())

    // line, live and clock stores follow the screen's start/stop; every store is disposed with it
    init {
        // Line store start and stop are handled by separate subscriber objects that hold this
        // controller, so they can reach its stores.
        lifecycle.subscribe(PopularLineStoreOnStart(isOneTime = false, lifecycle = lifecycle, controller = this))
        lifecycle.subscribe(PopularLineStoreOnStop(isOneTime = false, lifecycle = lifecycle, controller = this))
        // Every one of the eight stores created in this class gets a dispose on destroy; the
        // injected `favoritesStore` is left to whoever created it.
        lifecycle.doOnDestroy(lineStore::dispose)
        lifecycle.doOnDestroy(aggregatedFreeBetsStore::dispose)
        lifecycle.doOnDestroy(liveLineTypeCheckStore::dispose)
        lifecycle.subscribe(PopularLiveStoreOnStart(isOneTime = false, lifecycle = lifecycle, controller = this))
        lifecycle.subscribe(PopularLiveStoreOnStop(isOneTime = false, lifecycle = lifecycle, controller = this))
        lifecycle.doOnDestroy(liveStore::dispose)
        lifecycle.subscribe(ClockStoreOnStart(isOneTime = false, lifecycle = lifecycle, controller = this))
        lifecycle.subscribe(ClockStoreOnStop(isOneTime = false, lifecycle = lifecycle, controller = this))
        lifecycle.doOnDestroy(clockStore::dispose)
        lifecycle.doOnDestroy(cartStore::dispose)
        lifecycle.doOnDestroy(authStore::dispose)
        lifecycle.doOnDestroy(appSettingsStore::dispose)
    }

    // Call once per view lifecycle. Each call creates a new binder, so calling it twice with the
    // same lifecycle would duplicate every binding below.
    fun onViewCreated(
        popularScreenView: PopularScreenView,
        viewLifecycle: Lifecycle,
    ) {
        // `START_STOP` starts all bindings in this block on the view's start and cancels them on
        // its stop. Store emissions and re-render signals sent while the view is stopped are not
        // collected, and the next start resubscribes from the current states.
        viewLifecycle.bind(BinderLifecycleMode.START_STOP) {
            // Rebuilds the whole screen state whenever any one store emits. Each value emitted by
            // the merged flow is ignored; the mapper reads the current state of every store, so
            // the result always reflects the latest snapshot of all of them rather than just the
            // store that changed. When stateToModel returns null, that update is dropped.
            val viewState = merge(
                liveLineTypeCheckStore.states,
                lineStore.states,
                liveStore.states,
                clockStore.states,
                cartStore.states,
                favoritesStore.states,
                appSettingsStore.states,
                aggregatedFreeBetsStore.states,
                reRenderStateSharedFlow,
            )
                .let { PopularControllerMapNotNullScreenModelFlow(it, this@PopularController) }
                .flowOn(Dispatchers.Default)

            // The screen model is computed on `Dispatchers.Default`, upstream of `flowOn`, and the
            // result is handed to the view through the binding.
            viewState bindTo popularScreenView

            // Derived from the line store's states only, unlike the full screen model.
            val viewStateLine = MapNotNullLineSportsFlow(lineStore.states, this@PopularController)
            // Recomputes only on live store emissions, and only while the live tab is shown.
            val viewStateLive = LiveSportsNotNullFlow(liveStore.states, this@PopularController)

            // `combine` emits only after both sides have a value. Since `bannersFlow` starts with
            // one, the live sports model alone gates the first call. After that, a new sports
            // model or a new banner list each calls the handler with the latest pair.
            viewStateLive.combine(bannersFlow) { viewStateLive, banners -> viewStateLive to banners } bindTo PopularControllerLiveFastBetHandler(this@PopularController)::invoke
            viewStateLine.combine(bannersFlow) { viewStateLine, banners -> viewStateLine to banners } bindTo PopularControllerLineFastBetHandler(this@PopularController)::invoke

            // The same view event stream feeds several stores. Each mapping keeps only the events
            // meant for its target, and the rest are dropped for that target.
            LineEventIntentFlow(popularScreenView.events, this@PopularController) bindTo lineStore
            LiveEventIntentFlow(popularScreenView.events, this@PopularController) bindTo liveStore
            popularScreenView.events.mapNotNull(popularEventsToCartStoreIntent) bindTo cartStore
            popularScreenView.events.mapNotNull(liveLineTypeCheckStoreIntent) bindTo liveLineTypeCheckStore
            popularScreenView.events.mapNotNull(eventToClockIntent) bindTo clockStore
            // Some view events skip the stores and go straight back to the view as UI labels.
            popularScreenView.events.mapNotNull(eventToUiLabel) bindTo popularScreenView::handleLabel

            lineStore.labels.mapNotNull(lineLabelToLabelUi) bindTo popularScreenView::handleLabel
            liveStore.labels.mapNotNull(liveLabelToLabelUi) bindTo popularScreenView::handleLabel
            cartStore.labels.mapNotNull(cartLabelToUiLabel) bindTo popularScreenView::handleLabel
            // The auth chain is: line and live labels become auth intents, then auth labels become
            // cart intents or UI labels. So a bet action that needs login reaches the cart only
            // through `authStore`.
            LineLabelAuthIntentFlow(lineStore.labels) bindTo authStore
            LiveLabelAuthIntentFlow(liveStore.labels) bindTo authStore
            authStore.labels.mapNotNull(labelToCartIntent) bindTo cartStore
            authStore.labels.mapNotNull(authLabelToUiLabel) bindTo popularScreenView::handleLabel

            // Favorite toggles raised by either tab go into the shared injected favorites store
            // rather than into the line or live store.
            lineStore.labels.mapNotNull(lineLabelToFavoritesIntent) bindTo favoritesStore
            liveStore.labels.mapNotNull(liveLabelToFavoritesIntent) bindTo favoritesStore
            favoritesStore.labels.mapNotNull(labelToLineUiEvent) bindTo popularScreenView::handleLabel

            // One label stream is split by two mappers, so one label can reach the live store, the
            // line store, both or neither.
            liveLineTypeCheckStore.labels.mapNotNull(liveLineTypeCheckLabelToLiveStoreIntent) bindTo liveStore
            liveLineTypeCheckStore.labels.mapNotNull(liveLineTypeCheckLabelToLineStoreIntent) bindTo lineStore

            // This is a second collector on favoritesStore.labels alongside the UI mapping above,
            // reporting them to analytics with the current destination.
            favoritesStore.labels bindTo PopularControllerFavoritesAnalyticsLabelHandler(this@PopularController)::invoke
        }
    }

    // Can be called before or after `onViewCreated`. The latest list stays in `bannersFlow` and is
    // picked up on the next start of the bindings.
    fun setBannersData(list: List<Any>) {
        bannersFlow.value = list
    }

    // Suspends until the merged screen-model collector takes the signal. While the view is stopped
    // or not yet created, there is no collector, so the call returns at once and nothing is
    // redrawn.
    suspend fun reRenderViewState() {
        _reRenderStateSharedFlow.emit(Unit)
    }
}
