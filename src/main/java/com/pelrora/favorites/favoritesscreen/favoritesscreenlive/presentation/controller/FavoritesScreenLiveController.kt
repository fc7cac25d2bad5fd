/*
 * Wires one favorites-live screen. It builds six stores from the given providers, drives the live
 * and clock stores from the screen lifecycle, and, while the view is resumed, merges all store
 * states into one view model. An outcome click goes from the view to the live store, leaves it as
 * a label for the auth store, and auth labels then reach the cart and the view. A swipe goes from
 * the live store to the favorites store, whose labels produce toasts and analytics.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.controller

import bc.betslip.OnBetSuccessAnalytics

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
import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.auth.authStore.AuthStore
import com.pelrora.auth.authStore.AuthStoreFactory
import com.pelrora.clock.impl.store.ClockIntent
import com.pelrora.clock.impl.store.ClockState
import com.pelrora.clock.impl.store.ClockStore
import com.pelrora.clock.impl.store.ClockStoreFactory
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveFactory
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view.FavoritesScreenLiveView
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view.getFavoritesScreenLiveViewModel
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStoreFactory
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.impl.presentation.mappers.toCartInputData
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.linever2.domain.cartStore.CartStore
import com.pelrora.linever2.domain.cartStore.CartStoreFactory
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.labelToCartIntent
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.settings.impl.AppSettingsStoreFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * Live counterpart of FavoritesScreenLineController: owns the live favorites store and the cart,
 * auth, settings, clock and free-bets stores the screen model is built from, and routes view
 * events, store labels and favorites changes between them.
 */
class FavoritesScreenLiveController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    betInProgressToAddToCartProvider: (BetId) -> Boolean,
    betAddedToCartProvider: (BetId) -> Boolean,
    betAddedToFastBetProvider: (BetId) -> Boolean,
    cartRepository: CartRepository,
    isFastBetEnabledProvider: () -> Boolean,
    betInCartCountProvider: () -> Int,
    betInProgressCountProvider: () -> Int,
    line2AnalyticsManager: ILine2AnalyticsManager,
    isAuthorized: () -> Boolean,
    isEventContainsInLiveFavorites: (eventId: Int) -> Boolean,
    getNow: () -> Long,
    isBetNumberProvider: () -> Boolean,
    appTimeZoneProvider: () -> AppTimeZone,
    kfDisplayTypeProvider: () -> KfDisplayType,
    eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    appThemeProvider: () -> AppTheme,
    appEventThemeProvider: () -> AppEventTheme,
    aggFreeBetsRepository: AggFreeBetsRepository,
    internal val currentDestinationId: Int?,
    internal val favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler,
    private val favoritesStore: FavoritesStore,
    fullLiveEventsPath: String,
    templatesPath: String,
    excludeVideoTypesProvider: List<Int>,
    videoTypeAllowProvider: List<Int>,
    sportsWithLiveSteamProvider: List<Int>,
    isUserCanViewVideoProvider: () -> Boolean,
    isVideoEnabledConst: Boolean,
    isTestUserProvider: () -> Boolean,
    isDebugProvider: () -> Boolean,
    isDeveloperUserProvider: () -> Boolean,
    subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
) {

    // Gets the same getNow and settings providers as the clock and settings stores below, so the
    // live list and those stores read the same values.
    internal val favoritesScreenLiveStore: FavoritesScreenLiveStore =
        FavoritesScreenLiveFactory(
            storeFactory = storeFactory,
            getNow = getNow,
            line2AnalyticsManager = line2AnalyticsManager,
            currentDestinationId = currentDestinationId,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            fullLiveEventsPath = fullLiveEventsPath,
            templatesPath = templatesPath,
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
            excludeVideoTypesProvider = excludeVideoTypesProvider,
            videoTypeAllowProvider = videoTypeAllowProvider,
            sportsWithLiveSteamProvider = sportsWithLiveSteamProvider,
            isUserCanViewVideoProvider = isUserCanViewVideoProvider,
            isVideoEnabledConst = isVideoEnabledConst,
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider,
            subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase = subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
        ).create()

    // The cast requires line2AnalyticsManager to also implement OnBetSuccessAnalytics; otherwise
    // construction throws ClassCastException.
    private val cartStore: CartStore =
        CartStoreFactory(
            storeFactory = storeFactory,
            betInProgressToAddToCartProvider = betInProgressToAddToCartProvider,
            betAddedToCartProvider = betAddedToCartProvider,
            betAddedToFastBetProvider = betAddedToFastBetProvider,
            cartRepository = cartRepository,
            isFastBetEnabled = isFastBetEnabledProvider,
            betInCartCountProvider = betInCartCountProvider,
            betInProgressCountProvider = betInProgressCountProvider,
            onBetSuccessAnalytics = line2AnalyticsManager as OnBetSuccessAnalytics,
        ).create()

    // Receives outcome clicks as AuthIntent from the live store's labels and emits AuthLabels,
    // which reach both the cart and the view.
    private val authStore: AuthStore = AuthStoreFactory(
        storeFactory = storeFactory,
        isAuthorized = isAuthorized,
    ).create()

    // Its state is one of the combined inputs for the screen model and is read nowhere else here.
    private val appSettingsStore: AppSettingsStore = AppSettingsStoreFactory(
        storeFactory = storeFactory,
        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
        appEventThemeProvider = appEventThemeProvider,
    ).create()

    // Started and stopped with the screen lifecycle, like the live store, and its state feeds the
    // screen model.
    private val clockStore: ClockStore = ClockStoreFactory(
        storeFactory = storeFactory,
        getNow = getNow,
    ).create()

    // Never sent an intent here; it takes part only through its states in the combined model and
    // through its disposal.
    private val aggregatedFreeBetsStore: AggregatedFreeBetsStore = AggregatedFreeBetsStoreFactory(
        storeFactory = storeFactory,
        aggFreeBetsRepository = aggFreeBetsRepository,
    ).create()

    init {
        // The live store (its favorite ids and event updates) and the match clock run only while
        // the screen is started.
        lifecycle.doOnStart {
            favoritesScreenLiveStore.accept(FavoritesScreenLiveStore.Intent.OnStart)
            clockStore.accept(ClockIntent.OnStart)
        }
        lifecycle.doOnStop {
            favoritesScreenLiveStore.accept(FavoritesScreenLiveStore.Intent.OnStop)
            clockStore.accept(ClockIntent.OnStop)
        }
        // Disposes all six stores created here; favoritesStore comes from the caller and is not
        // disposed.
        lifecycle.doOnDestroy {
            favoritesScreenLiveStore.dispose()
            cartStore.dispose()
            authStore.dispose()
            appSettingsStore.dispose()
            clockStore.dispose()
            aggregatedFreeBetsStore.dispose()
        }
    }

    // Declared after init, so init must not use it, because Kotlin runs initializers in textual
    // order. With no replay and no buffer, an emit with no collector is dropped, and an emit with
    // a collector waits until that collector takes it.
    private val _reRenderStateSharedFlow = MutableSharedFlow<Unit>()
    // onStart gives every new collector one Unit first, which combine needs from each input before
    // it can produce the first model.
    private val reRenderStateSharedFlow: Flow<Unit> = _reRenderStateSharedFlow.asSharedFlow().onStart { emit(Unit) }

    fun onViewCreated(
        favoritesScreenLiveView: FavoritesScreenLiveView,
        viewLifecycle: Lifecycle,
    ) {
        // RESUME_PAUSE starts all bindings when the view resumes and stops them when it pauses, so
        // no model or label reaches a paused view. Each call to onViewCreated creates another
        // binder on viewLifecycle.
        bind(
            lifecycle = viewLifecycle,
            mode = BinderLifecycleMode.RESUME_PAUSE,
        ) {
            // Every emission of any of the seven inputs produces a whole new model for the view.
            createFlowOfScreenModel() bindTo favoritesScreenLiveView
            // eventToIntent never returns null, so every view event reaches the live store.
            favoritesScreenLiveView.events.mapNotNull(::eventToIntent) bindTo favoritesScreenLiveStore
            // Outcome clicks that convert to cart input become auth intents, and all other live
            // labels are dropped here.
            favoritesScreenLiveStore.labels.mapNotNull(::favoriteLiveLabelToAuthIntent) bindTo authStore
            favoritesScreenLiveStore.labels.mapNotNull(::labelToLabelUi) bindTo favoritesScreenLiveView::handleLabelUi
            cartStore.labels.mapNotNull(::cartLabelToUiLabel) bindTo favoritesScreenLiveView::handleLabelUi
            // labelToCartIntent is a function value passed as transform, not a member reference;
            // it decides which auth labels reach the cart.
            authStore.labels.mapNotNull(transform = labelToCartIntent) bindTo cartStore
            authStore.labels.mapNotNull(::authLabelToUiLabel) bindTo favoritesScreenLiveView::handleLabelUi
            // Swipes on a main event go to the shared favorites store.
            favoritesScreenLiveStore.labels.mapNotNull(::liveLabelToFavoritesIntent) bindTo favoritesStore
            favoritesStore.labels.mapNotNull(::labelToLiveUiEvent) bindTo favoritesScreenLiveView::handleLabelUi
            // Every favorites label, unfiltered, goes to the analytics handler.
            favoritesStore.labels bindTo ::reportFavoritesLabel
        }
    }

    /**
     * Rebuilds the screen model from the latest store states even when none changed.
     */
    suspend fun reRenderViewState() {
        // Suspends until the active screen-model collector takes the signal. With no collector,
        // for example while the view is paused, the signal is lost and nothing is rebuilt later.
        _reRenderStateSharedFlow.emit(Unit)
    }

    // This and the two methods below only ask the cart store to recompute its state. The result
    // reaches the view through cartStore.states in the combined model.
    fun outcomeWasRemove() {
        cartStore.accept(CartIntent.ReCalculateState)
    }

    fun updateViewAfterBetslipShowing() {
        cartStore.accept(CartIntent.ReCalculateState)
    }

    fun updateViewAfterBetslipGone() {
        cartStore.accept(CartIntent.ReCalculateState)
    }

    // combine with seven flows passes an array whose indexes follow the argument order. values[0]
    // is the re-render Unit, which nobody reads but which forces a recompute. Reordering the
    // arguments would break the casts.
    private fun createFlowOfScreenModel(): Flow<FavoritesScreenLiveView.Model> = combine(
        reRenderStateSharedFlow,
        favoritesScreenLiveStore.states,
        cartStore.states,
        favoritesStore.states,
        appSettingsStore.states,
        clockStore.states,
        aggregatedFreeBetsStore.states,
    ) { values ->
        getFavoritesScreenLiveViewModel(
            favoriteScreenState = values[1] as FavoritesScreenLiveStore.State,
            cartState = values[2] as CartState,
            favoriteState = values[3] as FavoritesStore.State,
            appSettingsState = values[4] as AppSettingsStore.State,
            clockState = values[5] as ClockState,
            aggregatedFreeBetsState = values[6] as AggregatedFreeBetsStore.AggregatedFreeBetsState,
        )
    }

    private suspend fun reportFavoritesLabel(label: FavoritesStore.Label) {
        // Without a destination id, no analytics is reported.
        currentDestinationId?.let { favoritesAnalyticsLabelHandler.handle(label, it) }
    }

    // Each view event maps one to one onto a live store intent with the same id. Only
    // OnOutcomeFilterItemClick renames its id, to templateId.
    internal fun eventToIntent(
        event: FavoritesScreenLiveView.Event,
    ): FavoritesScreenLiveStore.Intent =
        when (event) {
            is FavoritesScreenLiveView.Event.OnOutcomeFilterItemClick ->
                FavoritesScreenLiveStore.Intent.OnOutcomeFilterItemClick(templateId = event.id)

            is FavoritesScreenLiveView.Event.OnMainEventSwipe ->
                FavoritesScreenLiveStore.Intent.OnMainEventSwipe(id = event.id)

            is FavoritesScreenLiveView.Event.OnMainEventClick ->
                FavoritesScreenLiveStore.Intent.OnMainEventClick(id = event.id)

            is FavoritesScreenLiveView.Event.OnChampionshipClick ->
                FavoritesScreenLiveStore.Intent.OnChampionshipClick(id = event.id)

            is FavoritesScreenLiveView.Event.OnOutcomeClick ->
                FavoritesScreenLiveStore.Intent.OnOutcomeClick(id = event.id)

            is FavoritesScreenLiveView.Event.OnOutcomeScrollStateChanged ->
                FavoritesScreenLiveStore.Intent.OnOutcomeScrollStateChanged(id = event.id)

            is FavoritesScreenLiveView.Event.OnDepEventClick ->
                FavoritesScreenLiveStore.Intent.OnDepEventClick(id = event.id)

            is FavoritesScreenLiveView.Event.OnOpenCloseDependEventsClick ->
                FavoritesScreenLiveStore.Intent.OnOpenCloseDependEventsClick(id = event.id)

            // The retry event is an object, so it is matched by equality rather than by type.
            FavoritesScreenLiveView.Event.OnRetryAfterErrorClick -> FavoritesScreenLiveStore.Intent.OnRetryAfterError
        }

    // Returns null for OutcomeClickAction and SwipeLiveMainEventAction, which other bindings send
    // to the auth and favorites stores. Every other label becomes a view label.
    internal fun labelToLabelUi(
        label: FavoritesScreenLiveStore.Label,
    ): FavoritesScreenLiveView.LabelUi? =
        when (label) {
            is FavoritesScreenLiveStore.Label.NavigateToLiveEvent ->
                FavoritesScreenLiveView.LabelUi.NavigateToLiveEvent(
                    mainEventId = label.mainEventId,
                    depEventId = label.depEventId,
                )

            is FavoritesScreenLiveStore.Label.NavigateToLiveEventsListScreen ->
                FavoritesScreenLiveView.LabelUi.NavigateToLiveEventsListScreen(
                    championshipId = label.championshipId,
                )

            is FavoritesScreenLiveStore.Label.DataWillBeUpdated ->
                FavoritesScreenLiveView.LabelUi.LiveDataWillBeUpdatedUi(
                    sports = label.sports,
                    dependEvents = label.dependEvents,
                )

            FavoritesScreenLiveStore.Label.NavigateToBlockScreen -> FavoritesScreenLiveView.LabelUi.NavigateToBlockScreen
            FavoritesScreenLiveStore.Label.NavigateToUpdaterScreen -> FavoritesScreenLiveView.LabelUi.NavigateToUpdaterScreen
            is FavoritesScreenLiveStore.Label.OutcomeClickAction -> null
            is FavoritesScreenLiveStore.Label.SwipeLiveMainEventAction -> null
        }

    // The mapping covers every cart label, so mapNotNull drops none of them.
    internal fun cartLabelToUiLabel(
        label: CartLabel,
    ): FavoritesScreenLiveView.LabelUi = when (label) {
        is CartLabel.AddToCartFailed -> FavoritesScreenLiveView.LabelUi.ShowAddToCartFailedError(message = label.message)

        is CartLabel.RemoveFromCart -> FavoritesScreenLiveView.LabelUi.ShowRemoveFromCartSnackBar(
            outcomeName = label.outcomeName,
            outcomeFormattedKf = label.outcomeFormattedKf,
        )

        is CartLabel.AddToFastBet -> FavoritesScreenLiveView.LabelUi.AddToFastBet(fastBetTransferData = label.fastBetTransferData)

        CartLabel.AddToCartLimitNumError -> FavoritesScreenLiveView.LabelUi.ShowLimitDialog
    }

    // Only OutcomeClickAction yields an intent, and only when toCartInputData with isLive true
    // returns non-null. The analytics data and fast-bet data are passed on unchanged.
    internal fun favoriteLiveLabelToAuthIntent(
        label: FavoritesScreenLiveStore.Label,
    ): AuthIntent? =
        (label as? FavoritesScreenLiveStore.Label.OutcomeClickAction)?.let { click ->
            click.outcome.toCartInputData(isLive = true)?.let { cartInputData ->
                AuthIntent.OnOutcomeClick(cartInputData, click.analyticsData, click.dataForFastBet)
            }
        }

    // AuthorizedAfterOutcomeClick shows the Authorized label with its cart input and analytics
    // data, while CanAddToCart gives the view nothing.
    internal fun authLabelToUiLabel(
        label: AuthLabels,
    ): FavoritesScreenLiveView.LabelUi? =
        when (label) {
            is AuthLabels.AuthorizedAfterOutcomeClick ->
                FavoritesScreenLiveView.LabelUi.Authorized(
                    cartInputData = label.cartInputData,
                    analyticsData = label.analyticsData,
                )

            is AuthLabels.CanAddToCart -> null
        }

    // Only SwipeLiveMainEventAction maps, keeping its eventId; every other label returns null.
    internal fun liveLabelToFavoritesIntent(
        label: FavoritesScreenLiveStore.Label,
    ): FavoritesStore.Intent? =
        (label as? FavoritesScreenLiveStore.Label.SwipeLiveMainEventAction)?.let {
            FavoritesStore.Intent.SwipeLiveMainEventAction(eventId = it.eventId)
        }

    // Compares by equality with the ShowLimitFavoritesToast object. Every other favorites label
    // maps to null here and is seen only by reportFavoritesLabel.
    internal fun labelToLiveUiEvent(
        label: FavoritesStore.Label,
    ): FavoritesScreenLiveView.LabelUi? =
        if (label == FavoritesStore.Label.ShowLimitFavoritesToast) FavoritesScreenLiveView.LabelUi.ShowLimitFavoritesToast else null
}
