/*
 * Builds the adapter for the live events list. Each ViewType from LiveEventsListViewTypes is
 * paired with a delegate that inflates and binds one kind of row. The pairs and a combined diff
 * callback go to createAsyncListDifferDelegationAdapterWithFallbackAdapter. The caller's lambdas
 * are routed into the delegates, so one handler can serve several row kinds: onLiveOutcomeClick
 * and onLiveOutcomeScrollStateChanged reach table, list and dependent rows, and
 * onAddLiveToFavourite drives both the table favourite button and the list row swipe. The shared
 * viewPool and champThemeManager go to several delegates, while recyclerView goes only to the list
 * event delegate. Adding a row kind needs a new ViewType, a delegate pair here and a diff delegate
 * below.
 */
package com.norlenor.android.norlenor.ui.liveKmm.adapters

import androidx.recyclerview.widget.RecyclerView

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.list.dep.createListLiveDepEventUiModelDelegate
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.table.createTableLiveDepEventUiModelDelegate
import com.norlenor.android.norlenor.ui.liveBet.events.diffutils.list.ListLiveDepEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.liveBet.events.diffutils.table.TableLiveDepEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.betslipEmptySpaceViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.listLiveChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.listLiveDepEventUiModelViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.listLiveEventUiModelViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.liveLastFilteredListItemViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.tableLiveChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.tableLiveDepEventUiModelViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes.tableLiveEventUiModelViewType
import com.norlenor.android.norlenor.ui.liveKmm.delegates.createLiveLastFilteredListItemDelegate
import com.norlenor.android.norlenor.ui.liveKmm.diffutils.LiveLastFilteredListItemDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.createBetslipEmptySpaceUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.BetslipEmptySpaceUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.createListTypeChampionshipUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createTableTypeChampionshipUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.TableTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.list.createLiveListTypeEventUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.list.LiveListTypeEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.table.createLiveTableTypeEventUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.table.LiveTableTypeEventUiModelDiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId

/**  [com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter] with:
 * [TableTypeChampionshipUiModel]
 * [LiveTableTypeEventUiModel]
 * [TableLiveDepEventUiModel]
 * [ListTypeChampionshipUiModel]
 * [LiveListTypeEventUiModel]
 * [ListLiveDepEventUiModel]
 * [BetslipEmptySpaceUiModel]
 * [LiveLastFilteredListItemUiModel]
 */
fun createLiveEventsListItemsUiModelAdapter(
    recyclerView: RecyclerView,
    viewPool: RecyclerView.RecycledViewPool,
    onLiveChampionshipSwipe: (championshipId: ChampionshipId) -> Unit,
    onMainLiveEventClick: (eventId: EventId) -> Unit,
    onDepEventClick: (eventId: EventId) -> Unit,
    onLiveOutcomeClick: (outcomeId: OutcomeId) -> Unit,
    onAddLiveToFavourite: (eventId: EventId) -> Unit,
    onLiveOutcomeScrollStateChanged: (eventId: EventId) -> Unit,
    onOpenCloseDependEventsClick: (eventId: EventId) -> Unit,
    onLiveChampClick: (champId: ChampionshipId) -> Unit,
    onResetFilterClick: () -> Unit,
    calculateItemHeight: () -> Int,
    champThemeManager: ChampThemeManager
): AsyncListDifferDelegationAdapter<Any> = createAsyncListDifferDelegationAdapterWithFallbackAdapter(
    diffCallback = createLiveEventsListItemsUiModelDiffUtilsCallbackDelegates(),
    tableLiveChampionshipUiModelViewType to createTableTypeChampionshipUiModelDelegate(
        onChampClick = onLiveChampClick,
        champThemeManager = champThemeManager
    ),
    tableLiveEventUiModelViewType to createLiveTableTypeEventUiModelDelegate(
        viewPool = viewPool,
        onOpenCloseDependEventsClick = onOpenCloseDependEventsClick,
        onMainEventClick = onMainLiveEventClick,
        onOutcomeClick = onLiveOutcomeClick,
        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged,
        onFavouriteButtonClicked = onAddLiveToFavourite
    ),
    tableLiveDepEventUiModelViewType to createTableLiveDepEventUiModelDelegate(
        viewPool = viewPool,
        onDepEventClick = onDepEventClick,
        onOutcomeClick = onLiveOutcomeClick,
        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged
    ),
    listLiveChampionshipUiModelViewType to createListTypeChampionshipUiModelDelegate(
        onChampClick = onLiveChampClick,
        champThemeManager = champThemeManager
    ),
    listLiveEventUiModelViewType to createLiveListTypeEventUiModelDelegate(
        recyclerView = recyclerView,
        viewPool = viewPool,
        onEventClick = onMainLiveEventClick,
        onEventSwipe = onAddLiveToFavourite,
        onOpenCloseDependEventsClick = onOpenCloseDependEventsClick,
        onOutcomeClick = onLiveOutcomeClick,
        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged,
        champThemeManager = champThemeManager
    ),
    listLiveDepEventUiModelViewType to createListLiveDepEventUiModelDelegate(
        viewPool = viewPool,
        onDepEventClick = onDepEventClick,
        onOutcomeClick = onLiveOutcomeClick,
        onOutcomeScrollStateChanged = onLiveOutcomeScrollStateChanged,
        champThemeManager = champThemeManager
    ),
    liveLastFilteredListItemViewType to createLiveLastFilteredListItemDelegate(
        onClick = onResetFilterClick,
        calculateItemHeight = calculateItemHeight
    ),
    betslipEmptySpaceViewType to createBetslipEmptySpaceUiModelDelegate()
)

/**
 * Merges one diff callback delegate per row kind into a single DelegatesDiffUtilCallback, covering
 * the same eight kinds the adapter registers. Keep this list in step with the registered delegates
 * whenever a row kind is added or removed. Its order differs from the registration order above. A
 * new callback instance is built on every call, so each adapter gets its own.
 */
private fun createLiveEventsListItemsUiModelDiffUtilsCallbackDelegates() =
    DelegatesDiffUtilCallback(
        listOf(
            TableTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            LiveTableTypeEventUiModelDiffUtilCallbackDelegate(),
            TableLiveDepEventUiModelDiffUtilCallbackDelegate(),
            ListTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            LiveListTypeEventUiModelDiffUtilCallbackDelegate(),
            ListLiveDepEventUiModelDiffUtilCallbackDelegate(),
            LiveLastFilteredListItemDiffUtilCallbackDelegate(),
            BetslipEmptySpaceUiModelDiffUtilCallbackDelegate()
        )
    )
