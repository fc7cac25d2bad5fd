/*
 * Converts the live store's state into the popular screen model, merging the cart, favorites,
 * settings, clock, free-bet and live-check states into it. Initial becomes Loading, Loaded becomes
 * Loaded and Error becomes Error. Loading and Error both carry an empty Live line type, and both
 * append the social network item after their placeholder item.
 */
package com.pelrora.popular.live.impl.presentation.mappers

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.line.impl.presentation.mappers.toBetId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckState
import com.pelrora.popular.impl.presentation.ui.LiveLineTypeUiModel
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem
import com.pelrora.popular.impl.presentation.ui.uiModels.ErrorUiModel
import com.pelrora.popular.impl.presentation.ui.uiModels.LoaderUiModel
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore
import com.pelrora.popular.live.impl.presentation.mappers.creators.createLiveMainContentUiModelLoaded
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore

/**
 * The when is an expression with no else branch, so every PopularLiveState subtype must be matched
 * here. isFirstTimeInitial is passed by position as Loading's first argument.
 */
internal fun getLiveState(
    liveState: PopularLiveStore.PopularLiveState,

    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    clockState: ClockState,
    socialNetworkItem: SocialNetworkItem,
    aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState,
    liveCheckState: LiveLineTypeCheckState.Live,
): PopularScreenView.PopularScreenModel = when (liveState) {
    is PopularLiveStore.PopularLiveState.Initial -> PopularScreenView.PopularScreenModel.Loading(
        liveState.isFirstTimeInitial,
        loadingItems = listOf(
            LoaderUiModel, socialNetworkItem
        ),
        liveLineType = LiveLineTypeUiModel.Live(emptyList())
    )

    is PopularLiveStore.PopularLiveState.Loaded -> PopularScreenView.PopularScreenModel.Loaded(
        lineMainContentUiModel = createLiveMainContentUiModelLoaded(
            outcomeFilterState = liveState.outcomeFilterState,
            lineItemsListState = liveState.popularLiveItemsListState,
            outcomeInProgress = { cartState.betInProgress.invoke(it.toBetId()) },
            outcomeIsAdded = {
                val id = it.toBetId()
                cartState.betAdded.invoke(id) || cartState.betAddedToFastBetProvider.invoke(id)
            },
            betInCartCount = cartState.betInCartCountProvider.invoke(),

            favoriteState = favoriteState,
            appSettingsState = appSettingsState,
            clockState = clockState,
            socialNetworkItem = socialNetworkItem,
            aggregatedFreeBetsState = aggregatedFreeBetsState,
        ),
        eventsDisplayingType = when (appSettingsState.eventsDisplayingType.invoke()) {
            // The setting is read through invoke on every mapping. This when has no else either,
            // so a new EventsDisplayingType value needs its own branch here.
            EventsDisplayingType.TABLE -> EventsDisplayingTypeUiModel.Table
            EventsDisplayingType.LIST -> EventsDisplayingTypeUiModel.List
        },
        isNeedScrollBetsToTop = liveCheckState.isNeedScroll
    )

    // Error is matched without is, so it is a single object rather than a class. Its items keep
    // the same order as Loading: the placeholder first, then the social network item.
    PopularLiveStore.PopularLiveState.Error -> PopularScreenView.PopularScreenModel.Error(
        errorItems = listOf(ErrorUiModel, socialNetworkItem),
        liveLineType = LiveLineTypeUiModel.Live(emptyList())
    )
}
