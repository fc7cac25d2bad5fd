/*
 * Turns the popular-line store state, together with cart, favorites, app settings and the
 * live/line check state, into the model the popular screen renders. Initial and Error states give
 * a loading or error model. Its item list is a loader or error marker followed by the social
 * network item, with an empty line type list. Loaded state hands content building to
 * createPopularLineMainContentUiModelLoaded. It also picks the display type from settings and
 * passes the scroll flag through.
 */
package com.pelrora.popular.line.impl.presentation.mappers

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.impl.presentation.mappers.toBetId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckState
import com.pelrora.popular.impl.presentation.ui.LiveLineTypeUiModel
import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenModel
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem
import com.pelrora.popular.impl.presentation.ui.uiModels.ErrorUiModel
import com.pelrora.popular.impl.presentation.ui.uiModels.LoaderUiModel
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore
import com.pelrora.popular.line.impl.presentation.mappers.creators.createPopularLineMainContentUiModelLoaded
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore

/**
 * The cart lambdas are passed unevaluated, so cartState is read each time the creator calls them,
 * while betInCartCountProvider is invoked once here. The bet id is derived with toBetId before
 * each lookup. The when over lineState has no else branch, so a new State subtype must be mapped
 * here.
 */
internal fun getLineState(
    lineState: PopularLineStore.State,
    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    socialNetworkItem: SocialNetworkItem,
    lineCheckState: LiveLineTypeCheckState.Line
): PopularScreenModel = when(lineState){
    is PopularLineStore.State.Initial ->
        PopularScreenModel.Loading(
            isFirstTimeLoading = lineState.isFirstTimeInitial,
            loadingItems = listOf(LoaderUiModel, socialNetworkItem),
            liveLineType = LiveLineTypeUiModel.Line(emptyList())
        )
    is PopularLineStore.State.Error ->
        PopularScreenModel.Error(
            listOf(ErrorUiModel, socialNetworkItem),
            LiveLineTypeUiModel.Line(emptyList())
        )
    is PopularLineStore.State.Loaded -> PopularScreenModel.Loaded(
        createPopularLineMainContentUiModelLoaded(
            lineState.outcomeFilterState,
            lineState.popularLineItemsListState,
            outcomeInProgress = { cartState.betInProgress.invoke(it.toBetId()) },
            outcomeIsAdded = {
                val betId = it.toBetId()
                // both providers are always queried
                cartState.betAdded.invoke(betId) or cartState.betAddedToFastBetProvider.invoke(betId)
            },
            betInCartCount = cartState.betInCartCountProvider.invoke().toInt(),
            favoriteState = favoriteState,
            appSettingsState = appSettingsState,
            socialNetworkItem = socialNetworkItem
        ),
        eventsDisplayingType = when(appSettingsState.eventsDisplayingType.invoke()){
            // Each settings value maps one-to-one onto a UI model value, and with no else branch a
            // new EventsDisplayingType value will not compile until it is mapped here.
            EventsDisplayingType.TABLE -> EventsDisplayingTypeUiModel.Table
            EventsDisplayingType.LIST -> EventsDisplayingTypeUiModel.List
        },
        isNeedScrollBetsToTop = lineCheckState.isNeedScroll
    )
}
