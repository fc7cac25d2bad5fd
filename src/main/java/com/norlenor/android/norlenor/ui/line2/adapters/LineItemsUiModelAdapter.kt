/*
 * Defines the view-type ids of the events list and builds its adapter.
 * createLineItemsUiModelAdapter pairs each id with a delegate that creates and binds rows for one
 * item model, wiring the screen's click, swipe and scroll callbacks into them. Item lists are
 * diffed off the main thread by AsyncListDiffer, through a composite DiffUtil callback with one
 * delegate per model. LineViewImpl uses these ids as keys for its pool caps, so the two must stay
 * in step.
 */
package com.norlenor.android.norlenor.ui.line2.adapters

import androidx.recyclerview.widget.RecyclerView

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.line2.delegates.createLoadingUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.list.createListDependEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.list.createListEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.table.createTableDependEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.table.createTableEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.LoadingUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.BetslipEmptySpaceUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.createBetslipEmptySpaceUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.createListTypeChampionshipUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.TableTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createTableTypeChampionshipUiModelDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId

/**
 * Ids 0 to 7 must be unique within this adapter. They may repeat the ids of the sports-row
 * adapter, because rvSports uses its own view pool.
 */
val tableChampionshipUiModelViewType: ViewType = ViewType(0)
val loadingUiModelViewType: ViewType = ViewType(1)
val tableEventUiModelViewType: ViewType = ViewType(2)
val tableDependEventUiModelViewType: ViewType = ViewType(3)
val betslipEmptySpaceViewType: ViewType = ViewType(4)
val listChampionshipUiModelViewType: ViewType = ViewType(5)
val listEventUiModelViewType: ViewType = ViewType(6)
val listDependEventUiModelViewType: ViewType = ViewType(7)

/**
 * recyclerView is needed only by the list event delegate, and viewPool by the four event
 * delegates, which is how they share outcome views. onAddToFavourite serves as the
 * favourite-button click on table events and as the swipe on list events; onChampClick serves both
 * championship kinds.
 */
internal fun createLineItemsUiModelAdapter(
    recyclerView: RecyclerView,
    viewPool: RecyclerView.RecycledViewPool,
    onChampClick: ((ChampionshipId) -> Unit),
    onChampionshipSwipe: ((ChampionshipId) -> Unit),
    onOpenCloseDependEventsClick: ((EventId) -> Unit),
    onMainEventClick: ((EventId) -> Unit),
    onDepEventClick: ((EventId) -> Unit),
    onOutcomeClick: ((OutcomeId) -> Unit),
    onAddToFavourite: ((EventId) -> Unit),
    onOutcomeScrollStateChanged: ((EventId) -> Unit),
    champThemeManager: ChampThemeManager,
): AsyncListDifferDelegationAdapter<Any> {
    // Built per adapter; its eight delegates correspond to the eight item kinds mapped below.
    val callback = createLineItemsUiModelDiffUtilsCallbackDelegates()
    // The same outcome-click and scroll-state callbacks go to all four event delegates, so the
    // controller receives them in both display modes.
    val lineItemsAndBetSlipAdapter = createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        callback,
        // Each view type is mapped to the delegate that creates its ViewHolder
        tableChampionshipUiModelViewType to
                createTableTypeChampionshipUiModelDelegate(onChampClick, champThemeManager),

        loadingUiModelViewType to
                createLoadingUiModelDelegate(),

        tableEventUiModelViewType to
                createTableEventUiModelDelegate(
                    viewPool,
                    onOpenCloseDependEventsClick,
                    onMainEventClick,
                    onOutcomeClick = onOutcomeClick,
                    onOutcomeScrollStateChanged = onOutcomeScrollStateChanged,
                    onFavouriteButtonClicked = onAddToFavourite
                ),

        tableDependEventUiModelViewType to
                createTableDependEventUiModelDelegate(
                    viewPool,
                    onDepEventClick = onDepEventClick,
                    onOutcomeClick = onOutcomeClick,
                    onOutcomeScrollStateChanged = onOutcomeScrollStateChanged
                ),

        betslipEmptySpaceViewType to
                createBetslipEmptySpaceUiModelDelegate(),

        listChampionshipUiModelViewType to
                createListTypeChampionshipUiModelDelegate(onChampClick, champThemeManager),

        listEventUiModelViewType to
                createListEventUiModelDelegate(
                    recyclerView,
                    viewPool,
                    onMainEventClick,
                    onEventSwipe = onAddToFavourite,
                    onOpenCloseDependEventsClick = onOpenCloseDependEventsClick,
                    onOutcomeClick = onOutcomeClick,
                    onOutcomeScrollStateChanged = onOutcomeScrollStateChanged,
                    champThemeManager = champThemeManager,
                ),

        listDependEventUiModelViewType to
                createListDependEventUiModelDelegate(
                    viewPool,
                    onDepEventClick = onDepEventClick,
                    onOutcomeClick = onOutcomeClick,
                    onOutcomeScrollStateChanged = onOutcomeScrollStateChanged,
                    champThemeManager = champThemeManager,
                ),
    )
    return lineItemsAndBetSlipAdapter
}

/**
 * Each delegate compares items of one model type; together they let one callback diff a mixed list
 * of headers, events, loading rows and the betslip spacer.
 */
private fun createLineItemsUiModelDiffUtilsCallbackDelegates(): DelegatesDiffUtilCallback =
    DelegatesDiffUtilCallback(
        delegates = listOf(
            TableTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            ListTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            LoadingUiModelDiffUtilCallbackDelegate(),
            TableEventUiModelDiffUtilCallbackDelegate(),
            ListEventUiModelDiffUtilCallbackDelegate(),
            TableDependEventUiModelDiffUtilCallbackDelegate(),
            ListDependEventUiModelDiffUtilCallbackDelegate(),
            BetslipEmptySpaceUiModelDiffUtilCallbackDelegate(),
        ),
    )
