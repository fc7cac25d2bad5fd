/*
 * Wires four stores built here, plus the injected favorites store, into one screen. Store states
 * are combined into a single view model. View events become intents for the line store or the cart
 * store. Labels from each store turn into view labels or into intents for another store.
 * Construction only builds the stores and ties them to the owner lifecycle; the bindings start
 * only after onViewCreated is called with a view. reRenderViewState pushes an extra trigger into
 * the combined flow, so the model is rebuilt even when no store state changed.
 */
package com.pelrora.line.impl.presentation.controller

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
import com.pelrora.auth.authStore.AuthStoreFactory
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.impl.presentation.mappers.stateToModel
import com.pelrora.line.impl.presentation.mappers.toCartInputData
import com.pelrora.line.impl.presentation.store.LineStore
import com.pelrora.line.impl.presentation.store.LineStoreFactory
import com.pelrora.line.impl.presentation.ui.LineScreenView
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.linever2.domain.cartStore.CartStoreFactory
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.labelToCartIntent
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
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
 * Line screen controller: owns the line, cart, auth and settings stores, follows the screen
 * lifecycle and binds the stores to the view, as the other list screens' controllers do. The
 * off-paths are the server methods of sports, championships, events and templates.
 */
class LineController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    offSportsMaintenanceControllerName: String,
    offChampsMaintenanceControllerName: String,
    offEventsMaintenanceControllerName: String,
    offTmplMaintenanceControllerName: String,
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
    isEventContainsInLineFavorites: (Int) -> Boolean,
    sportId: Int?,
    championshipId: Int?,
    eventId: Int?,
    analytics: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    sendNonFatalExceptionToAnalytics: (Throwable) -> Unit,
    getNow: () -> Long,
    isTestUserProvider: () -> Boolean,
    isDebugProvider: () -> Boolean,
    isDeveloperUserProvider: () -> Boolean,
    private val favoritesStore: FavoritesStore,
    private val favoritesAnalyticsHandler: FavoritesAnalyticsLabelHandler,
) {

    /**
     * Built from the four off-paths, the settings providers it shares with appSettingsStore, and
     * the sport, championship and event ids passed in (any may be null). Its server error checker
     * and rest service factory are fixed here rather than injected.
     */
    private val lineStore: LineStore = LineStoreFactory(
        storeFactory = storeFactory,
        lineSportsPath = offSportsMaintenanceControllerName,
        lineChampsPath = offChampsMaintenanceControllerName,
        lineEventsPath = offEventsMaintenanceControllerName,
        templatesPath = offTmplMaintenanceControllerName,
        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
        sportIdArgument = sportId,
        championshipIdArgument = championshipId,
        eventIdArgument = eventId,
        line2AnalyticsManager = analytics,
        currentDestinationId = currentDestinationId,
        isEventContainsInLineFavorites = isEventContainsInLineFavorites,
        sendNonFatalExceptionToAnalytics = sendNonFatalExceptionToAnalytics,
        getNow = getNow,
        serverErrorChecker = ServerErrorCheckerImpl(),
        isTestUserProvider = isTestUserProvider,
        isDebugProvider = isDebugProvider,
        isDeveloperUserProvider = isDeveloperUserProvider,
        restServiceFactory = BaseRestServiceFactory,
    ).create()

    /**
     * analytics is passed on only when it also implements OnBetSuccessAnalytics; otherwise the
     * cart store gets null.
     */
    private val cartStore = CartStoreFactory(
        storeFactory = storeFactory,
        betInProgressToAddToCartProvider = betInProgressToAddToCartProvider,
        betAddedToCartProvider = betAddedToCartProvider,
        betAddedToFastBetProvider = betAddedToFastBetProvider,
        cartRepository = cartRepository,
        isFastBetEnabled = isFastBetEnabledProvider,
        betInCartCountProvider = betInCartCountProvider,
        betInProgressCountProvider = betInProgressCountProvider,
        onBetSuccessAnalytics = analytics as? OnBetSuccessAnalytics,
    ).create()

    /**
     * Takes outcome clicks from the line store's labels, and its own labels feed both the cart
     * store and the view. isAuthorized is its only input besides the factory.
     */
    private val authStore = AuthStoreFactory(
        storeFactory = storeFactory,
        isAuthorized = isAuthorized,
    ).create()

    /**
     * Gets the same providers as lineStore plus appEventThemeProvider. Its state is the fourth
     * store input of the combined screen model.
     */
    private val appSettingsStore: AppSettingsStore = AppSettingsStoreFactory(
        storeFactory = storeFactory,
        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
        appEventThemeProvider = appEventThemeProvider,
    ).create()

    init {
        // The line store loads and updates only while the screen is started; every store created
        // here is disposed with the screen. favoritesStore comes from outside and is not disposed.
        lifecycle.doOnStart { lineStore.accept(LineStore.Intent.OnStart) }
        // doOnStart and doOnStop fire on every start and stop, not only the first. So the line
        // store can get several OnStart and OnStop pairs before it is disposed.
        lifecycle.doOnStop { lineStore.accept(LineStore.Intent.OnStop) }
        // Disposal happens only on destroy, so a stopped screen keeps its store states for the
        // next start.
        lifecycle.doOnDestroy(lineStore::dispose)
        lifecycle.doOnDestroy(cartStore::dispose)
        lifecycle.doOnDestroy(authStore::dispose)
        lifecycle.doOnDestroy(appSettingsStore::dispose)
    }

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value. A value emitted while nothing collects is lost; the onStart emission below covers the
     * next collection.
     */
    private val _reRenderStateSharedFlow = MutableSharedFlow<Unit>()

    // Emits once on each collection, so combine has its trigger value at once.
    private val reRenderStateSharedFlow: Flow<Unit> = _reRenderStateSharedFlow.asSharedFlow().onStart { emit(Unit) }

    /**
     * Pass the view's own lifecycle. With START_STOP the bindings start on each view start and are
     * cancelled on each view stop, so nothing reaches the view while it is stopped, and every flow
     * is collected again on restart. Each call creates a separate set of bindings.
     */
    fun onViewCreated(lineScreenView: LineScreenView, viewLifecycle: Lifecycle) {
        bind(viewLifecycle, BinderLifecycleMode.START_STOP) {
            // combine emits only after all five flows have produced a value, then again on each
            // change of any of them. The re-render flow gives its first value through onStart, so
            // the first model appears once the four stores have each emitted. reRender carries no
            // data; it only forces another stateToModel call with the latest states.
            combine(
                lineStore.states,
                cartStore.states,
                favoritesStore.states,
                appSettingsStore.states,
                reRenderStateSharedFlow,
            ) { lineState, cartState, favoritesState, appSettingsState, reRender ->
                stateToModel(lineState, cartState, favoritesState, appSettingsState, reRender)
            } bindTo lineScreenView

            // Every view event goes to both mappers. The two when-blocks split the events, so each
            // event reaches exactly one of the line and cart stores.
            lineScreenView.events.mapNotNull(::eventToIntent) bindTo lineStore
            lineScreenView.events.mapNotNull(::eventToCartIntent) bindTo cartStore

            // Each mapper returns null for the labels it does not handle.
            lineStore.labels.mapNotNull(::labelToLabelUi) bindTo lineScreenView::handleLabel
            // An outcome click reaches the cart through the auth store. The line label becomes an
            // auth intent here, and auth labels become cart intents two bindings below.
            lineStore.labels.mapNotNull(::lineLabelToAuthIntent) bindTo authStore
            lineStore.labels.mapNotNull(::lineLabelToFavoritesIntent) bindTo favoritesStore
            // labelToCartIntent is a function value from the live list events package, not a
            // method of this class, so it is passed without a reference operator.
            authStore.labels.mapNotNull(labelToCartIntent) bindTo cartStore
            // The same auth labels feed both the cart store and the view, and each mapper picks
            // out its own.
            authStore.labels.mapNotNull(::authLabelToUiLabel) bindTo lineScreenView::handleLabel
            // cartLabelToUiLabel never returns null, so every cart label reaches the view.
            cartStore.labels.mapNotNull(::cartLabelToUiLabel) bindTo lineScreenView::handleLabel
            favoritesStore.labels.mapNotNull(::favoritesLabelToUiLabel) bindTo lineScreenView::handleLabel
            // Every favorites label, including the toast one, also goes to the analytics handler,
            // tagged with the screen's destination id. When that id is null, the handler gets
            // nothing.
            favoritesStore.labels bindTo { label ->
                currentDestinationId?.let { favoritesAnalyticsHandler.handle(label, it) }
            }
        }
    }

    /**
     * Rebuilds the screen model from the current store states, e.g. after a provider value changed.
     */
    suspend fun reRenderViewState() {
        // Suspends until each active collector of the combined flow has the value. With no view
        // bound, it returns at once and nothing is rebuilt.
        _reRenderStateSharedFlow.emit(Unit)
    }

    /**
     * For example, filter position 0 opens settings and position 3 becomes OnSportClick(2). The
     * when has no else branch, so every view event kind must be listed here.
     */
    private fun eventToIntent(event: LineScreenView.Event): LineStore.Intent? = when (event) {
        // The filter row starts with the settings item, so sports follow it shifted by one.
        is LineScreenView.Event.OnFilterItemClick ->
            if (event.position == 0) LineStore.Intent.OnSettingsClick else LineStore.Intent.OnSportClick(event.position - 1)
        is LineScreenView.Event.OnMainEventClick -> LineStore.Intent.OnMainEventClick(event.id)
        is LineScreenView.Event.OnMainEventSwipe -> LineStore.Intent.OnMainEventSwipe(event.id)
        is LineScreenView.Event.OnChampionshipSwipe -> LineStore.Intent.OnChampionshipSwipe(event.id)
        is LineScreenView.Event.OnChampionshipClick -> LineStore.Intent.OnChampionshipClick(event.id)
        is LineScreenView.Event.OnDepEventClick -> LineStore.Intent.OnDepEventClick(event.id)
        is LineScreenView.Event.OnOpenCloseDependEventsClick -> LineStore.Intent.OnOpenCloseDependEventsClick(event.id)
        is LineScreenView.Event.OnOutcomeClick -> LineStore.Intent.OnOutcomeClick(event.id)
        is LineScreenView.Event.OnOutcomeScrollStateChanged -> LineStore.Intent.OnOutcomeScrollStateChanged(event.id)
        is LineScreenView.Event.OnOutcomeFilterItemClick -> LineStore.Intent.OnOutcomeFilterItemClick(event.id)
        LineScreenView.Event.OnResetFilterButtonClick -> LineStore.Intent.OnResetFilter
        LineScreenView.Event.OnRetryInitializeScreenClick -> LineStore.Intent.OnRetryAfterInitializationError
        LineScreenView.Event.OnRetryAfterErrorClick -> LineStore.Intent.OnRetryAfterErrorClick
        // Null here because eventToCartIntent handles exactly these three events.
        LineScreenView.Event.OnOutcomeRemoved,
        LineScreenView.Event.OnBetslipGone,
        LineScreenView.Event.OnBetslipShow -> null
    }

    // A betslip change elsewhere makes the cart recount what is in progress and added.
    private fun eventToCartIntent(event: LineScreenView.Event): CartIntent? = when (event) {
        // Because of the else branch, any event not listed here never reaches the cart store.
        LineScreenView.Event.OnOutcomeRemoved,
        LineScreenView.Event.OnBetslipGone,
        LineScreenView.Event.OnBetslipShow -> CartIntent.ReCalculateState
        else -> null
    }

    /**
     * Passes navigation, scroll, error, settings and data-update labels on to the view. The three
     * action labels give null because the auth and favorites mappers handle them.
     */
    private fun labelToLabelUi(label: LineStore.Label): LineScreenView.LabelUi? = when (label) {
        LineStore.Label.ScrollToTopOfList -> LineScreenView.LabelUi.ScrollToTopOfList
        is LineStore.Label.NavigateToLineEvent -> LineScreenView.LabelUi.NavigateToLineEvent(label.mainEventId, label.depEventId)
        LineStore.Label.NavigateToUpdaterScreen -> LineScreenView.LabelUi.NavigateToUpdaterScreen
        LineStore.Label.NavigateToBlockScreen -> LineScreenView.LabelUi.NavigateToBlockScreen
        LineStore.Label.ShowEmptyEventsLoadingError -> LineScreenView.LabelUi.ShowEmptyEventsLoadingError
        LineStore.Label.ShowCommonEventsLoadingError -> LineScreenView.LabelUi.ShowCommonEventsLoadingError
        LineStore.Label.OpenSettings -> LineScreenView.LabelUi.OpenSettings
        is LineStore.Label.LineDataWillBeUpdated ->
            LineScreenView.LabelUi.LineDataWillBeUpdatedUi(label.sports, label.dependEvents, label.currentSportId)
        is LineStore.Label.OutcomeClickAction,
        is LineStore.Label.SwipeLineChampionshipAction,
        is LineStore.Label.SwipeLineMainEventAction -> null
    }

    /**
     * Only OutcomeClickAction counts. Its outcome is turned into cart input as a non-live outcome.
     * If toCartInputData gives null, the click is dropped, and neither the auth store nor the view
     * hears of it.
     */
    private fun lineLabelToAuthIntent(label: LineStore.Label): AuthIntent? =
        (label as? LineStore.Label.OutcomeClickAction)?.let {
            it.outcome.toCartInputData(isLive = false)?.let { cartInputData ->
                AuthIntent.OnOutcomeClick(cartInputData, it.analyticsData, it.dataForFastBet)
            }
        }

    /**
     * Both swipe labels become favorites intents with their ids unchanged. The championship swipe
     * also carries the ids of its events.
     */
    private fun lineLabelToFavoritesIntent(label: LineStore.Label): FavoritesStore.Intent? = when (label) {
        is LineStore.Label.SwipeLineChampionshipAction ->
            FavoritesStore.Intent.SwipeLineChampionshipAction(label.championshipId, label.eventIds)
        is LineStore.Label.SwipeLineMainEventAction -> FavoritesStore.Intent.SwipeLineMainEventAction(label.eventId)
        else -> null
    }

    /**
     * AuthorizedAfterOutcomeClick passes its cart input and analytics data to the view.
     * CanAddToCart gives no view label.
     */
    private fun authLabelToUiLabel(label: AuthLabels): LineScreenView.LabelUi? = when (label) {
        is AuthLabels.AuthorizedAfterOutcomeClick -> LineScreenView.LabelUi.Authorized(label.cartInputData, label.analyticsData)
        is AuthLabels.CanAddToCart -> null
    }

    /**
     * Covers every CartLabel. For example, RemoveFromCart hands the outcome name and its formatted
     * coefficient to the snackbar label.
     */
    private fun cartLabelToUiLabel(label: CartLabel): LineScreenView.LabelUi = when (label) {
        is CartLabel.AddToCartFailed -> LineScreenView.LabelUi.ShowAddToCartFailedError(label.message)
        is CartLabel.RemoveFromCart -> LineScreenView.LabelUi.ShowRemoveFromCartSnackBar(label.outcomeName, label.outcomeFormattedKf)
        is CartLabel.AddToFastBet -> LineScreenView.LabelUi.AddToFastBet(label.fastBetTransferData)
        // The limit error carries no data, so the view gets the plain dialog label.
        CartLabel.AddToCartLimitNumError -> LineScreenView.LabelUi.ShowLimitDialog
    }

    /**
     * The label is compared by equality with ShowLimitFavoritesToast. Every other favorites label
     * gives null and only reaches the analytics binding.
     */
    private fun favoritesLabelToUiLabel(label: FavoritesStore.Label): LineScreenView.LabelUi? =
        if (label == FavoritesStore.Label.ShowLimitFavoritesToast) LineScreenView.LabelUi.ShowLimitFavoritesToast else null
}
