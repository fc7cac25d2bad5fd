/*
 * Builds the events adapter for the favorites line screen: one AsyncListDifferDelegationAdapter
 * over a mixed List<Any>. The list holds championship headers, events and dependent events, each
 * in a table and a list layout, plus a betslip empty-space row. Each row kind is registered as a
 * pair of its ViewType from FavoritesScreenLineUiModelViewTypes and a delegate factory. Item
 * diffing goes through a DelegatesDiffUtilCallback built from one diff delegate per row kind. The
 * caller supplies click and scroll callbacks, the RecyclerView and the shared outcome view pool,
 * and this factory only forwards them to the matching delegates.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.line2.delegates.events.list.createListDependEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.list.createListEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.table.createTableDependEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.table.createTableEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.createBetslipEmptySpaceUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace.BetslipEmptySpaceUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.createListTypeChampionshipUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.list.ListTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createTableTypeChampionshipUiModelDelegate
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.TableTypeChampionshipUiModelDiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId

/**
 * Callbacks are split by row kind. Championship rows get onLineChampClick, main event rows get the
 * main-click, favourite and open/close handlers, and dependent rows get onDepEventClick. The
 * outcome click and outcome scroll handlers reach all four event delegates. Only the list event
 * delegate receives recyclerView. champThemeManager goes to both championship delegates and the
 * two list event delegates, not to the table event ones.
 */
fun createFavoritesScreenLineUiModelAdapter(
    recyclerView: RecyclerView,
    viewPool: RecyclerView.RecycledViewPool,
    onMainLineEventClick: (EventId) -> Unit,
    onDepEventClick: (EventId) -> Unit,
    onLineOutcomeClick: (OutcomeId) -> Unit,
    onAddLineToFavourite: (EventId) -> Unit,
    onLineOutcomeScrollStateChanged: (EventId) -> Unit,
    onOpenCloseDependEventsClick: (EventId) -> Unit,
    onLineChampClick: (ChampionshipId) -> Unit,
    champThemeManager: ChampThemeManager
): AsyncListDifferDelegationAdapter<Any> {
    // The spread operator turns the array of ViewType-to-delegate pairs into the helper's vararg,
    // pairing seven delegates with seven distinct ViewTypes. onAddLineToFavourite serves as the
    // table rows' favourite-button handler and the list rows' swipe handler. The composed diff
    // callback is cast to DiffUtil.ItemCallback<Any> to fit the adapter's Any item type.
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = createLineEventsListItemsUiModelDiffUtilsCallbackDelegates() as DiffUtil.ItemCallback<Any>,
        delegateWithViewType = *arrayOf(
            FavoritesScreenLineUiModelViewTypes.tableLineChampionshipUiModelViewType to
                createTableTypeChampionshipUiModelDelegate(onLineChampClick, champThemeManager),
            FavoritesScreenLineUiModelViewTypes.tableLineEventUiModelViewType to
                createTableEventUiModelDelegate(
                    viewPool = viewPool,
                    onOpenCloseDependEventsClick = onOpenCloseDependEventsClick,
                    onMainEventClick = onMainLineEventClick,
                    onOutcomeClick = onLineOutcomeClick,
                    onOutcomeScrollStateChanged = onLineOutcomeScrollStateChanged,
                    onFavouriteButtonClicked = onAddLineToFavourite
                ),
            FavoritesScreenLineUiModelViewTypes.tableLineDepEventUiModelViewType to
                createTableDependEventUiModelDelegate(
                    viewPool = viewPool,
                    onDepEventClick = onDepEventClick,
                    onOutcomeClick = onLineOutcomeClick,
                    onOutcomeScrollStateChanged = onLineOutcomeScrollStateChanged
                ),

            FavoritesScreenLineUiModelViewTypes.listLineChampionshipUiModelViewType to
                createListTypeChampionshipUiModelDelegate(onLineChampClick, champThemeManager),
            FavoritesScreenLineUiModelViewTypes.listLineEventUiModelViewType to
                createListEventUiModelDelegate(
                    recyclerView = recyclerView,
                    viewPool = viewPool,
                    onEventClick = onMainLineEventClick,
                    onEventSwipe = onAddLineToFavourite,
                    onOpenCloseDependEventsClick = onOpenCloseDependEventsClick,
                    onOutcomeClick = onLineOutcomeClick,
                    onOutcomeScrollStateChanged = onLineOutcomeScrollStateChanged,
                    champThemeManager = champThemeManager
                ),
            FavoritesScreenLineUiModelViewTypes.listLineDepEventUiModelViewType to
                createListDependEventUiModelDelegate(
                    viewPool = viewPool,
                    onDepEventClick = onDepEventClick,
                    onOutcomeClick = onLineOutcomeClick,
                    onOutcomeScrollStateChanged = onLineOutcomeScrollStateChanged,
                    champThemeManager = champThemeManager
                ),
            FavoritesScreenLineUiModelViewTypes.betslipEmptySpaceViewType to
                createBetslipEmptySpaceUiModelDelegate()
        )
    )
}

@Suppress(
    names = [
        "UNCHECKED_CAST"
    ]
)
/**
 * Holds seven diff delegates, named after the seven row delegates registered in the adapter and
 * listed in the same table, list, empty-space order. Adding a row kind means adding it here as
 * well as to the adapter pairs and to the ViewType object.
 */
private fun createLineEventsListItemsUiModelDiffUtilsCallbackDelegates(): DelegatesDiffUtilCallback {
    return DelegatesDiffUtilCallback(
        delegates = listOf(
            TableTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            TableEventUiModelDiffUtilCallbackDelegate(),
            TableDependEventUiModelDiffUtilCallbackDelegate(),

            ListTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            ListEventUiModelDiffUtilCallbackDelegate(),
            ListDependEventUiModelDiffUtilCallbackDelegate(),

            BetslipEmptySpaceUiModelDiffUtilCallbackDelegate()
        )
    )
}
