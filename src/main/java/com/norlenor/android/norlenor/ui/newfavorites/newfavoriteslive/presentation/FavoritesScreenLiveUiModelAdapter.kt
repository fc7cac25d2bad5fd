/*
 * Builds the delegation adapter for the live favorites events list. Each view type from
 * FavoritesScreenLiveUiModelViewTypes is paired with a row delegate, and the adapter's list differ
 * is backed by one diff delegate per row kind. The caller supplies the click and scroll lambdas, a
 * shared view pool and the theme manager. This file only routes them to the delegates that use
 * them. Rows therefore turn user actions into calls on those lambdas, and item comparison is left
 * to the diff delegates.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation

import androidx.recyclerview.widget.RecyclerView

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.list.dep.createListLiveDepEventUiModelDelegate
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.table.createTableLiveDepEventUiModelDelegate
import com.norlenor.android.norlenor.ui.liveBet.events.diffutils.list.ListLiveDepEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.liveBet.events.diffutils.table.TableLiveDepEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.BetslipEmptySpaceUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.createBetslipEmptySpaceUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.createListTypeChampionshipUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.TableTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createTableTypeChampionshipUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.list.LiveListTypeEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.list.createLiveListTypeEventUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.table.LiveTableTypeEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.table.createLiveTableTypeEventUiModelDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId

/**
 * Passes the seven view type to delegate pairs as a vararg through the spread operator. Every
 * event and dependent event delegate shares one viewPool, and every one of them gets
 * onLiveOutcomeClick and onLiveOutcomeScrollStateChanged; that last lambda takes an EventId.
 * onMainLiveEventClick drives both the table and list event rows. onAddLiveToFavourite is the
 * table row's favourite button and the list row's swipe. Only the list event delegate needs
 * recyclerView. champThemeManager goes to both championship delegates and to the list event and
 * list dependent event delegates; the latter receives it positionally as its last argument.
 */
fun createFavoritesScreenLiveUiModelAdapter(
    recyclerView: RecyclerView,
    viewPool: RecyclerView.RecycledViewPool,
    onMainLiveEventClick: (id: EventId) -> Unit,
    onDepEventClick: (mainEventId: EventId) -> Unit,
    onLiveOutcomeClick: (outcomeId: OutcomeId) -> Unit,
    onAddLiveToFavourite: (mainEventId: EventId) -> Unit,
    onLiveOutcomeScrollStateChanged: (outcomeId: EventId) -> Unit,
    onOpenCloseDependEventsClick: (mainEventId: EventId) -> Unit,
    onLiveChampClick: (champId: ChampionshipId) -> Unit,
    champThemeManager: ChampThemeManager
): AsyncListDifferDelegationAdapter<Any> =
    createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = createLiveEventsListItemsUiModelDiffUtilsCallbackDelegates(),
        delegateWithViewType = *arrayOf(
            FavoritesScreenLiveUiModelViewTypes.tableLiveChampionshipUiModelViewType to
                    createTableTypeChampionshipUiModelDelegate(onLiveChampClick, champThemeManager),
            FavoritesScreenLiveUiModelViewTypes.tableLiveEventUiModelViewType to
                    createLiveTableTypeEventUiModelDelegate(
                        viewPool = viewPool,
                        onOpenCloseDependEventsClick = onOpenCloseDependEventsClick,
                        onMainEventClick = onMainLiveEventClick,
                        onOutcomeClick = onLiveOutcomeClick,
                        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged,
                        onFavouriteButtonClicked = onAddLiveToFavourite
                    ),
            FavoritesScreenLiveUiModelViewTypes.tableLiveDepEventUiModelViewType to
                    createTableLiveDepEventUiModelDelegate(
                        viewPool = viewPool,
                        onDepEventClick = onDepEventClick,
                        onOutcomeClick = onLiveOutcomeClick,
                        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged
                    ),
            FavoritesScreenLiveUiModelViewTypes.listLiveChampionshipUiModelViewType to
                    createListTypeChampionshipUiModelDelegate(onLiveChampClick, champThemeManager),
            FavoritesScreenLiveUiModelViewTypes.listLiveEventUiModelViewType to
                    createLiveListTypeEventUiModelDelegate(
                        recyclerView = recyclerView,
                        viewPool = viewPool,
                        onEventClick = onMainLiveEventClick,
                        onEventSwipe = onAddLiveToFavourite,
                        onOpenCloseDependEventsClick = onOpenCloseDependEventsClick,
                        onOutcomeClick = onLiveOutcomeClick,
                        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged,
                        champThemeManager = champThemeManager
                    ),
            FavoritesScreenLiveUiModelViewTypes.listLiveDepEventUiModelViewType to
                    createListLiveDepEventUiModelDelegate(
                        viewPool = viewPool,
                        onDepEventClick = onDepEventClick,
                        onOutcomeClick = onLiveOutcomeClick,
                        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged,
                        champThemeManager
                    ),
            FavoritesScreenLiveUiModelViewTypes.betslipEmptySpaceViewType to
                    createBetslipEmptySpaceUiModelDelegate()

        )
    )

/**
 * Holds one diff delegate for each of the seven row kinds registered above, so each kind in the
 * adapter has a matching comparison. A new row kind needs a ViewType, a pair in the adapter and an
 * entry here.
 */
private fun createLiveEventsListItemsUiModelDiffUtilsCallbackDelegates() =
    DelegatesDiffUtilCallback(
        delegates = listOf(
            TableTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            LiveTableTypeEventUiModelDiffUtilCallbackDelegate(),
            TableLiveDepEventUiModelDiffUtilCallbackDelegate(),
            ListTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            LiveListTypeEventUiModelDiffUtilCallbackDelegate(),
            ListLiveDepEventUiModelDiffUtilCallbackDelegate(),
            BetslipEmptySpaceUiModelDiffUtilCallbackDelegate()
        )
    )
