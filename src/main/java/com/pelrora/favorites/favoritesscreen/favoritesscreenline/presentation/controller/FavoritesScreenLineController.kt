/*
 * Builds five MVIKotlin stores from one StoreFactory: the favorites line screen store, a cart
 * store, an auth store, an app settings store and an aggregated free bets store. It disposes each
 * of them when the owning lifecycle is destroyed, and registers start and stop callbacks on that
 * lifecycle. onViewCreated wires the stores to a view. Their combined states become the view
 * model, view events become line store intents, and labels are passed between stores and on to the
 * view. An outcome click goes from the line store to the auth store and then, through auth labels,
 * to the cart store, while a swipe goes to the favorites store. reRenderViewState and the three
 * cart methods let outside code push a fresh model to the view.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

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
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineFactory
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.getFavoritesScreenLineViewModel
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
 * Apart from lifecycle, which init uses, the plain constructor parameters serve only to build the
 * stores below. currentDestinationId, favoritesStore and favoritesAnalyticsLabelHandler are kept
 * as properties, and the internal ones can be reached by helpers that receive this controller,
 * such as the start and stop callbacks and FavoriteLabelAnalytics.
 */
class FavoritesScreenLineController(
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
    isEventContainsInLineFavorites: (championshipId: Int) -> Boolean,
    getNow: () -> Long,
    isBetNumberProvider: () -> Boolean,
    appTimeZoneProvider: () -> AppTimeZone,
    kfDisplayTypeProvider: () -> KfDisplayType,
    eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    appThemeProvider: () -> AppTheme,
    appEventThemeProvider: () -> AppEventTheme,
    aggFreeBetsRepository: AggFreeBetsRepository,
    internal val currentDestinationId: Int?,
    private val favoritesStore: FavoritesStore,
    internal val favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler,
    lineEventsPath: String,
    templatesPath: String,
    isTestUserProvider: () -> Boolean,
    isDebugProvider: () -> Boolean,
    isDeveloperUserProvider: () -> Boolean,
    subscribeOnLineEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase,
) {

    /**
     * Internal so that helpers holding this controller can send it intents. Several of the same
     * settings providers are also given to appSettingsStore, so both stores read the same sources.
     */
    internal val favoritesScreenLineStore: FavoritesScreenLineStore =
        FavoritesScreenLineFactory(
            storeFactory = storeFactory,
            getNow = getNow,
            line2AnalyticsManager = line2AnalyticsManager,
            currentDestinationId = currentDestinationId,
            isEventContainsInLineFavorites = isEventContainsInLineFavorites,
            lineEventsPath = lineEventsPath,
            templatesPath = templatesPath,
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider,
            subscribeOnLineEventsInFavoritesIdsUpdatesUseCase = subscribeOnLineEventsInFavoritesIdsUpdatesUseCase,
        ).create()

    /**
     * The cast requires that the line2AnalyticsManager passed in also implements
     * OnBetSuccessAnalytics; if it does not, construction fails with ClassCastException before any
     * store below is created.
     */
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

    /**
     * Receives outcome clicks from the line store. Its labels feed both the cart store and the
     * view, so a click reaches the cart only after passing through this store.
     */
    private val authStore: AuthStore = AuthStoreFactory(
        storeFactory = storeFactory,
        isAuthorized = isAuthorized,
    ).create()

    /**
     * Its states are used only as one input of the combined screen model.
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

    /**
     * Like appSettingsStore, it contributes only its state to the screen model.
     */
    private val aggregatedFreeBetsStore: AggregatedFreeBetsStore = AggregatedFreeBetsStoreFactory(
        storeFactory = storeFactory,
        aggFreeBetsRepository = aggFreeBetsRepository,
    ).create()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so all five stores
     * above already exist here. The shared flows declared below this block are not yet
     * initialized, and this block does not touch them.
     */
    init {

        // isOneTime = false makes this run on every start, not only the first, so the store
        // resumes its favorite ids updates after each stop.
        lifecycle.subscribe(FavoritesScreenLineStartCallback(isOneTime = false, lifecycle = lifecycle, controller = this))

        // Paired with the start callback above, so updates run only while the lifecycle is
        // started.
        lifecycle.subscribe(FavoritesScreenLineStopCallback(isOneTime = false, lifecycle = lifecycle, controller = this))

        // Each store built above has its own destroy callback. A store added to this class needs a
        // matching callback here, or it is never disposed.
        lifecycle.doOnDestroy {
            favoritesScreenLineStore.dispose()
        }

        lifecycle.doOnDestroy {
            cartStore.dispose()
        }

        lifecycle.doOnDestroy {
            authStore.dispose()
        }

        lifecycle.doOnDestroy {
            appSettingsStore.dispose()
        }

        lifecycle.doOnDestroy {
            aggregatedFreeBetsStore.dispose()
        }
    }

    /**
     * This flow has no replay and no buffer. emit returns at once and the value is lost when
     * nothing collects it, for example while the view binding is paused. When a collector is
     * active, emit suspends until that collector takes the value.
     */
    private val _reRenderStateSharedFlow = MutableSharedFlow<Unit>()
    /**
     * combine waits until every source has emitted once. The initial Unit fills the trigger slot,
     * so a model reaches the view as soon as the five stores have states, without waiting for a
     * reRenderViewState call.
     */
    private val reRenderStateSharedFlow: Flow<Unit> = _reRenderStateSharedFlow.asSharedFlow().onStart { emit(Unit) }

    /**
     * Each call creates a new binder tied to viewLifecycle. In RESUME_PAUSE mode the bindings
     * start on resume and stop on pause. On each resume they subscribe again, so the onStart Unit
     * fires again and the view gets a fresh model. Call it once per view instance, because two
     * calls on the same view would deliver every model and label twice.
     */
    fun onViewCreated(
        favoritesScreenLineView: FavoritesScreenLineView,
        viewLifecycle: Lifecycle,
    ) {
        bind(
            lifecycle = viewLifecycle,
            mode = BinderLifecycleMode.RESUME_PAUSE,
        ) {
            createFlowOfScreenModel() bindTo favoritesScreenLineView
            // eventToIntent never returns null, so every view event reaches the store; mapNotNull
            // only fits the binding style used here.
            favoritesScreenLineView.events.mapNotNull(::eventToIntent) bindTo favoritesScreenLineStore
            // Line store labels are collected separately here, on the label-to-view line below and
            // for the favorites store further down, so each label reaches all three mappers. Each
            // mapper keeps only its own kinds: OutcomeClickAction goes only to auth,
            // SwipeLineMainEventAction only to favorites, and navigation labels only to the view.
            favoritesScreenLineStore.labels.mapNotNull(::favoriteLineLabelToAuthIntent) bindTo authStore
            favoritesScreenLineStore.labels.mapNotNull(::labelToLabelUi) bindTo favoritesScreenLineView::handleLabelUi
            cartStore.labels.mapNotNull(::cartLabelToUiLabel) bindTo favoritesScreenLineView::handleLabelUi
            // This closes the outcome click path: line store label, then auth intent, then auth
            // label, then cart intent. The cart learns of a click only through labels emitted by
            // the auth store.
            authStore.labels.mapNotNull(transform = labelToCartIntent) bindTo cartStore
            authStore.labels.mapNotNull(::authLabelToUiLabel) bindTo favoritesScreenLineView::handleLabelUi
            favoritesScreenLineStore.labels.mapNotNull(::lineLabelToFavoritesIntent) bindTo favoritesStore
            favoritesStore.labels.mapNotNull(::labelToLineUiEvent) bindTo favoritesScreenLineView::handleLabelUi
            // Every Loaded state the line store emits produces an update label for the view;
            // states of the other kinds produce nothing.
            favoritesScreenLineStore.states
                .mapNotNull(::favoritesLineStoreStateToUpdateLabel) bindTo favoritesScreenLineView::handleLabelUi
            // A new FavoriteLabelAnalytics is built on each onViewCreated call. It receives every
            // favorites label unfiltered, including the add and remove labels that the view
            // mapping drops.
            favoritesStore.labels bindTo FavoriteLabelAnalytics(this@FavoritesScreenLineController)::invoke
        }
    }

    /**
     * When the view binding is active, this makes combine emit again with the latest state of each
     * store, so the view is re-rendered even when no state changed. While the binding is paused
     * nothing collects the flow, and the call has no effect.
     */
    suspend fun reRenderViewState() {
        _reRenderStateSharedFlow.emit(Unit)
    }

    /**
     * ReCalculateState makes the cart store recompute its state. Its next state emission flows
     * through combine into a new screen model. updateViewAfterBetslipShowing and
     * updateViewAfterBetslipGone send the same intent.
     */
    fun outcomeWasRemove() {
        cartStore.accept(CartIntent.ReCalculateState)
    }

    fun updateViewAfterBetslipShowing() {
        cartStore.accept(CartIntent.ReCalculateState)
    }

    fun updateViewAfterBetslipGone() {
        cartStore.accept(CartIntent.ReCalculateState)
    }

    /**
     * With six sources this uses the vararg combine, which passes one array in argument order.
     * Each index below must match that order; reordering the arguments without updating the
     * indices makes the casts throw ClassCastException at runtime.
     */
    private fun createFlowOfScreenModel(): Flow<FavoritesScreenLineView.Model> = combine(
        reRenderStateSharedFlow,
        favoritesScreenLineStore.states,
        cartStore.states,
        favoritesStore.states,
        appSettingsStore.states,
        aggregatedFreeBetsStore.states,
    ) { values ->
        // values[0] is the re-render trigger, it only forces a new emission
        stateToModel(
            state = values[1] as FavoritesScreenLineStore.State,
            cartState = values[2] as CartState,
            favoriteState = values[3] as FavoritesStore.State,
            appSettingsState = values[4] as AppSettingsStore.State,
            aggregatedFreeBetsState = values[5] as AggregatedFreeBetsStore.AggregatedFreeBetsState,
        )
    }

    /**
     * Internal, so the mapping from the five states to a model can be called directly without
     * running the flows.
     */
    internal fun stateToModel(
        state: FavoritesScreenLineStore.State,
        cartState: CartState,
        favoriteState: FavoritesStore.State,
        appSettingsState: AppSettingsStore.State,
        aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState,
    ): FavoritesScreenLineView.Model =
        getFavoritesScreenLineViewModel(
            state,
            cartState,
            favoriteState,
            appSettingsState,
            aggregatedFreeBetsState,
        )

    /**
     * Used as an expression, this when must cover every event, so a new view event fails to
     * compile until it is mapped here. Ids are passed through unchanged; only the filter click
     * renames its id to templateId.
     */
    internal fun eventToIntent(
        event: FavoritesScreenLineView.Event,
    ): FavoritesScreenLineStore.Intent =
        when (event) {
            is FavoritesScreenLineView.Event.OnOutcomeFilterItemClick ->
                FavoritesScreenLineStore.Intent.OnOutcomeFilterItemClick(templateId = event.id)

            is FavoritesScreenLineView.Event.OnMainEventSwipe ->
                FavoritesScreenLineStore.Intent.OnMainEventSwipe(id = event.id)

            is FavoritesScreenLineView.Event.OnMainEventClick ->
                FavoritesScreenLineStore.Intent.OnMainEventClick(id = event.id)

            is FavoritesScreenLineView.Event.OnChampionshipClick ->
                FavoritesScreenLineStore.Intent.OnChampionshipClick(id = event.id)

            is FavoritesScreenLineView.Event.OnOutcomeClick ->
                FavoritesScreenLineStore.Intent.OnOutcomeClick(
                    event.id,
                )

            is FavoritesScreenLineView.Event.OnOutcomeScrollStateChanged ->
                FavoritesScreenLineStore.Intent.OnOutcomeScrollStateChanged(
                    event.id,
                )

            is FavoritesScreenLineView.Event.OnDepEventClick ->
                FavoritesScreenLineStore.Intent.OnDepEventClick(id = event.id)

            is FavoritesScreenLineView.Event.OnOpenCloseDependEventsClick ->
                FavoritesScreenLineStore.Intent.OnOpenCloseDependEventsClick(id = event.id)

            // The retry event carries no data, so it is matched as an object rather than with is.
            FavoritesScreenLineView.Event.OnRetryAfterErrorClick -> FavoritesScreenLineStore.Intent.OnRetryAfterError
        }

    /**
     * Only navigation labels reach the view. OutcomeClickAction and SwipeLineMainEventAction
     * return null because the auth and favorites bindings handle them. No mapper in this class
     * forwards DataWillBeUpdated; the view's update label comes from the Loaded state in
     * favoritesLineStoreStateToUpdateLabel instead.
     */
    internal fun labelToLabelUi(
        label: FavoritesScreenLineStore.Label,
    ): FavoritesScreenLineView.LabelUi? =
        when (label) {
            is FavoritesScreenLineStore.Label.NavigateToLineEvent ->
                FavoritesScreenLineView.LabelUi.NavigateToLineEvent(
                    mainEventId = label.mainEventId,
                    depEventId = label.depEventId,
                )

            is FavoritesScreenLineStore.Label.OutcomeClickAction -> null

            FavoritesScreenLineStore.Label.NavigateToBlockScreen ->
                FavoritesScreenLineView.LabelUi.NavigateToBlockScreen

            FavoritesScreenLineStore.Label.NavigateToUpdaterScreen ->
                FavoritesScreenLineView.LabelUi.NavigateToUpdaterScreen

            is FavoritesScreenLineStore.Label.NavigateToLineEventsListScreen ->
                FavoritesScreenLineView.LabelUi.NavigateToLineEventsListScreen(
                    championshipId = label.championshipId,
                )

            is FavoritesScreenLineStore.Label.SwipeLineMainEventAction -> null

            is FavoritesScreenLineStore.Label.DataWillBeUpdated -> null
        }

    /**
     * Every cart label maps to a view label, so despite the nullable return type this mapping
     * never drops anything.
     */
    internal fun cartLabelToUiLabel(
        label: CartLabel,
    ): FavoritesScreenLineView.LabelUi? = when (label) {
        is CartLabel.AddToCartFailed -> FavoritesScreenLineView.LabelUi.ShowAddToCartFailedError(
            message = label.message,
        )

        is CartLabel.RemoveFromCart -> FavoritesScreenLineView.LabelUi.ShowRemoveFromCartSnackBar(
            outcomeName = label.outcomeName,
            outcomeFormattedKf = label.outcomeFormattedKf,
        )

        is CartLabel.AddToFastBet ->
            FavoritesScreenLineView.LabelUi.AddToFastBet(
                fastBetTransferData = label.fastBetTransferData,
            )

        // Hitting the cart item limit shows a dialog rather than an error message.
        CartLabel.AddToCartLimitNumError -> FavoritesScreenLineView.LabelUi.ShowLimitDialog
    }

    /**
     * Only outcome clicks reach the auth store. toCartInputData is called with isLive = false.
     * When it returns null the label is dropped, so that click starts no auth check and never
     * reaches the cart.
     */
    internal fun favoriteLineLabelToAuthIntent(
        label: FavoritesScreenLineStore.Label,
    ): AuthIntent? =
        when (label) {
            is FavoritesScreenLineStore.Label.OutcomeClickAction ->
                label.outcome
                    .toCartInputData(isLive = false)
                    ?.let { cartInputData ->
                        AuthIntent.OnOutcomeClick(
                            cartInputData,
                            label.analyticsData,
                            label.dataForFastBet,
                        )
                    }

            FavoritesScreenLineStore.Label.NavigateToBlockScreen -> null
            is FavoritesScreenLineStore.Label.NavigateToLineEvent -> null
            FavoritesScreenLineStore.Label.NavigateToUpdaterScreen -> null
            is FavoritesScreenLineStore.Label.SwipeLineMainEventAction -> null
            is FavoritesScreenLineStore.Label.NavigateToLineEventsListScreen -> null
            is FavoritesScreenLineStore.Label.DataWillBeUpdated -> null
        }

    /**
     * After an authorization that followed an outcome click, the view gets the cart data and
     * analytics data of that click. CanAddToCart is not shown to the view here; auth labels also
     * go through labelToCartIntent into the cart store.
     */
    internal fun authLabelToUiLabel(
        label: AuthLabels,
    ): FavoritesScreenLineView.LabelUi? =
        when (label) {
            is AuthLabels.AuthorizedAfterOutcomeClick ->
                FavoritesScreenLineView.LabelUi.Authorized(
                    cartInputData = label.cartInputData,
                    analyticsData = label.analyticsData,
                )

            is AuthLabels.CanAddToCart -> null
        }

    /**
     * Only a main event swipe is passed to the favorites store, carrying its eventId. Every other
     * line store label is ignored here.
     */
    internal fun lineLabelToFavoritesIntent(
        label: FavoritesScreenLineStore.Label,
    ): FavoritesStore.Intent? =
        when (label) {
            is FavoritesScreenLineStore.Label.SwipeLineMainEventAction ->
                FavoritesStore.Intent.SwipeLineMainEventAction(
                    eventId = label.eventId,
                )

            FavoritesScreenLineStore.Label.NavigateToBlockScreen -> null
            is FavoritesScreenLineStore.Label.NavigateToLineEvent -> null
            FavoritesScreenLineStore.Label.NavigateToUpdaterScreen -> null
            is FavoritesScreenLineStore.Label.OutcomeClickAction -> null
            is FavoritesScreenLineStore.Label.NavigateToLineEventsListScreen -> null
            is FavoritesScreenLineStore.Label.DataWillBeUpdated -> null
        }

    /**
     * The eight add and remove labels produce nothing for the view and are used only by the
     * analytics binding. The only thing the user sees from the favorites store is the limit toast.
     */
    internal fun labelToLineUiEvent(
        label: FavoritesStore.Label,
    ): FavoritesScreenLineView.LabelUi? =
        when (label) {
            is FavoritesStore.Label.LineChampionshipWasAddedToFavorites -> null
            is FavoritesStore.Label.LineChampionshipWasRemovedFromFavorites -> null
            is FavoritesStore.Label.LineEventWasAddedToFavorites -> null
            is FavoritesStore.Label.LineEventWasRemovedFromFavorites -> null
            is FavoritesStore.Label.LiveChampionshipWasAddedToFavorites -> null
            is FavoritesStore.Label.LiveChampionshipWasRemovedFromFavorites -> null
            is FavoritesStore.Label.LiveEventWasAddedToFavorites -> null
            is FavoritesStore.Label.LiveEventWasRemovedFromFavorites -> null
            FavoritesStore.Label.ShowLimitFavoritesToast ->
                FavoritesScreenLineView.LabelUi.ShowLimitFavoritesToast
        }

    /**
     * Error, Initial and Empty states give no label. A Loaded state gives a label carrying the
     * sports and dependent events from its lineEventsListItemsListState, one label for each Loaded
     * emission.
     */
    internal fun favoritesLineStoreStateToUpdateLabel(
        state: FavoritesScreenLineStore.State,
    ): FavoritesScreenLineView.LabelUi.LineDataWillBeUpdatedUi? =
        when (state) {
            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            -> null

            FavoritesScreenLineStore.State.Empty -> null
            is FavoritesScreenLineStore.State.Loaded ->
                FavoritesScreenLineView.LabelUi.LineDataWillBeUpdatedUi(
                    sports = state.lineEventsListItemsListState.sports,
                    dependEvents = state.lineEventsListItemsListState.depEvents,
                )
        }
}
