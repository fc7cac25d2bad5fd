/*
 * Connects the scoreboard store and the auth, cart, favorites and fast-bet stores to the view
 * while the view is started. Whenever the scoreboard state or any of those other stores changes,
 * the view is rendered from a fresh snapshot of every store's current state. Labels from the other
 * stores become scoreboard intents. Scoreboard states are turned into fast-bet data and sent back
 * to the fast-bet store. Bindings are created in bindFlows, and unbind disposes the stores.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardCustomStateToModelMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardDataToFastBetDataMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardStateToModelMapper
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardStoreLabelHandler
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardUiModel
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.lifecycle.doOnStop
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinderWithStoreLabelAndUiLabel
import com.tortavan.modules.features.api.events.model.EventsDomainModel
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.auth.authStore.AuthStore
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.linever2.domain.cartStore.CartStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * The stateToModelMapper handed to the base class is not used for the rendering path in bindFlows,
 * which goes through customStateToModelMapper instead; view events are passed to the store
 * unchanged through the identity eventToIntentMapper.
 */
class LineScoreboardBinder @Inject constructor(
    private val authStore: AuthStore,
    private val cartStore: CartStore,
    private val favoritesStore: FavoritesStore,
    private val fastBetExternalApiStore: FastBetExternalApiStore,
    val store: LineScoreboardStore,
    private val dispatchersProvider: DispatchersProvider,
    stateToModelMapper: LineScoreboardStateToModelMapper,
    private val customStateToModelMapper: LineScoreboardCustomStateToModelMapper,
    private val fastBetMapper: LineScoreboardDataToFastBetDataMapper,
    logger: Logger,
    appConfig: ApplicationBuildConfig,
    private val storeLabelHandler: LineScoreboardStoreLabelHandler,
) : ViewModelBinderWithStoreLabelAndUiLabel<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStore.Label, LineScoreboardView.UILabel, LineScoreboardStore.Intent, LineScoreboardUiModel, LineScoreboardView>(
    store = store,
    dispatchersProvider = dispatchersProvider,
    stateToModelMapper = stateToModelMapper,
    eventToIntentMapper = { it },
    storeLabelHandler = storeLabelHandler,
    logger = logger,
    appConfig = appConfig,
) {

    // A public mutable trigger whose Unit values only mean "render again". Each emit suspends
    // until collectors take it.
    val _reRenderStateSharedFlow = MutableSharedFlow<Unit>()
    // onStart emits once so that combine, which waits for every source to emit before producing
    // anything, can render on the first store state without waiting for another store to change.
    private val reRenderStateSharedFlow = _reRenderStateSharedFlow.asSharedFlow().onStart { emit(Unit) }

    // Lifecycle callbacks are registered before the bindings, so the store learns about each start
    // and stop of the view.
    override fun bindFlows(view: LineScoreboardView, viewLifecycle: Lifecycle) {
        viewLifecycle.doOnStart {
            store.accept(LineScoreboardStore.Intent.OnStart)
        }
        viewLifecycle.doOnStop {
            store.accept(LineScoreboardStore.Intent.OnStop)
        }

        // In START_STOP mode these bindings collect only between onStart and onStop, and they are
        // restarted on each start.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP) {
            // Both combined values are ignored: the mapper reads the current state property of
            // each store at that moment, so a render triggered by any single source always sees
            // the latest data of all four stores.
            store.states.combine(
                reRenderStateSharedFlow,
            ) { _, _ ->
                customStateToModelMapper.invoke(
                    state = store.state,
                    cartState = cartStore.state,
                    favouriteState = favoritesStore.state,
                    fastBetState = fastBetExternalApiStore.state,
                    onEvent = view::dispatch,
                )
            } bindTo { state ->
                view.render(state)
            }
            // Changes in cart, favorites, fast-bet and auth state cannot reach the combine
            // directly, so each one pushes a re-render through the shared trigger.
            cartStore.states bindTo { _reRenderStateSharedFlow.emit(Unit) }
            favoritesStore.states bindTo { _reRenderStateSharedFlow.emit(Unit) }
            fastBetExternalApiStore.states bindTo { _reRenderStateSharedFlow.emit(Unit) }
            // Auth state is not passed to the mapper, but a change in it still causes a fresh
            // render.
            authStore.states bindTo { _reRenderStateSharedFlow.emit(Unit) }
            view.events bindTo store
            // Store labels go to the label handler, which gets this binder's handleUiLabel so it
            // can forward labels that concern the UI.
            store.labels bindTo { label ->
                storeLabelHandler.handle(label = label, handleUiLabel = this@LineScoreboardBinder::handleUiLabel)
            }
            // Auth and cart labels always map to an intent, so map is enough. Favorites and
            // fast-bet labels can map to null, so mapNotNull drops those.
            authStore.labels.map { label -> toStoreIntent(label) } bindTo store
            favoritesStore.labels.mapNotNull { label -> toStoreIntent(label) } bindTo store
            cartStore.labels.map { label -> toStoreIntent(label) } bindTo store
            fastBetExternalApiStore.labels.mapNotNull { label -> toStoreIntent(label) } bindTo store

            // Error and Loading states produce nothing, so the fast-bet store keeps its last data
            // until a Success or Finished state arrives.
            store.states.mapNotNull { state ->
                when (state) {
                    is LineScoreboardStore.State.Error,
                    is LineScoreboardStore.State.Loading,
                        -> null
                    is LineScoreboardStore.State.Finished -> {
                        mapFinalStateToFastBetData(state)
                    }
                    is LineScoreboardStore.State.Success -> {
                        fastBetMapper.toNewFastBetData(state)
                    }
                }
            } bindTo { data -> fastBetExternalApiStore.accept(data) }
        }
    }

    // super.unbind runs first so the base bindings stop before the stores they read are disposed.
    override fun unbind() {
        super.unbind()
        store.dispose()
        cartStore.dispose()
        authStore.dispose()
        fastBetExternalApiStore.dispose()
    }


    // Each auth label maps one-to-one to a scoreboard intent, copying its cart input and analytics
    // data; CanAddToCart also carries the fast-bet data.
    private fun toStoreIntent(labels: AuthLabels): LineScoreboardStore.Intent {
        return when (labels) {
            is AuthLabels.AuthorizedAfterOutcomeClick -> LineScoreboardStore.Intent.AuthStoreIntent.AuthorizedAfterOutcomeClick(
                cartInputData = labels.cartInputData,
                analyticsData = labels.analyticsData,
            )

            is AuthLabels.CanAddToCart -> {
                LineScoreboardStore.Intent.AuthStoreIntent.CanAddToCart(
                    cartInputData = labels.cartInputData,
                    analyticsData = labels.analyticsData,
                    dataForFastBet = labels.dataForFastBet,
                )
            }
        }
    }

    // Add and remove notifications for championships and events return null and are dropped, so
    // only the favorites-limit toast reaches the scoreboard store.
    private fun toStoreIntent(label: FavoritesStore.Label): LineScoreboardStore.Intent? {
        return when (label) {
            is FavoritesStore.Label.LineChampionshipWasAddedToFavorites,
            is FavoritesStore.Label.LineChampionshipWasRemovedFromFavorites,
            is FavoritesStore.Label.LineEventWasAddedToFavorites,
            is FavoritesStore.Label.LineEventWasRemovedFromFavorites,
            is FavoritesStore.Label.LiveChampionshipWasAddedToFavorites,
            is FavoritesStore.Label.LiveChampionshipWasRemovedFromFavorites,
            is FavoritesStore.Label.LiveEventWasAddedToFavorites,
            is FavoritesStore.Label.LiveEventWasRemovedFromFavorites,
                -> null

            FavoritesStore.Label.ShowLimitFavoritesToast -> LineScoreboardStore.Intent.FavouriteStoreIntent.ShowLimitFavoritesToast
        }
    }

    // The mapping is exhaustive over the four cart labels and copies the payload of each one into
    // the matching cart intent.
    private fun toStoreIntent(label: CartLabel): LineScoreboardStore.Intent {
        return when (label) {
            is CartLabel.AddToCartFailed -> LineScoreboardStore.Intent.CartStoreIntent.AddToCartFailed(
                message = label.message,
            )
            CartLabel.AddToCartLimitNumError -> LineScoreboardStore.Intent.CartStoreIntent.AddToCartLimitNumError
            is CartLabel.AddToFastBet -> LineScoreboardStore.Intent.CartStoreIntent.AddToFastBet(label.fastBetTransferData)
            is CartLabel.RemoveFromCart -> LineScoreboardStore.Intent.CartStoreIntent.RemoveFromCart(
                outcomeName = label.outcomeName,
                outcomeFormattedKf = label.outcomeFormattedKf,
            )
        }
    }

    // This function suspends because a canceled bet does not become an intent: it emits on the
    // re-render trigger so the view redraws with the fast-bet store's current state, and then
    // returns null for mapNotNull to drop.
    suspend fun toStoreIntent(label: FastBetExternalApiStore.Label): LineScoreboardStore.Intent? {
        return when (label) {
            is FastBetExternalApiStore.Label.OnBetCanceled -> {
                _reRenderStateSharedFlow.emit(Unit)
                null
            }
            FastBetExternalApiStore.Label.OpenFastBetSettings -> LineScoreboardStore.Intent.FastBetIntent.OpenFastBetSettings
            is FastBetExternalApiStore.Label.OpenMakeFastBet -> LineScoreboardStore.Intent.FastBetIntent.OpenMakeFastBet(label.screenType, label.betClickedData)
        }

    }

    // Builds fast-bet data for a finished event as a single event with no bets and a final status,
    // shown on the full line event screen. For example, an eventId whose value is 42 gives idEvent
    // "42" with empty mainList and fullBets.
    fun mapFinalStateToFastBetData(state: LineScoreboardStore.State.Finished): FastBetExternalApiStore.Intent.NewFastBetData {
        return FastBetExternalApiStore.Intent.NewFastBetData(
            domainModel = EventsDomainModel(
                events = listOf(
                    SingleEventModel(
                        idEvent = state.eventId.value.toString(),
                        mainList = emptyList(),
                        fullBets = emptyList(),
                        singleEventStatus = SingleEventStatus.EventStatusFinal
                    )
                )
            ),
            type = FastBetScreenType.LineFullEventScreen,
        )
    }

}
