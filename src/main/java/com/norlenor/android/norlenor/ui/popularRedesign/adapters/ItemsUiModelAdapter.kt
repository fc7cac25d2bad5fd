/*
 * Builds the RecyclerView adapter for the popular screen by pairing each item kind's view type
 * with a delegate that creates and binds its rows, and by supplying a single diff callback that
 * the async differ uses to compare old and new lists. The caller's handlers are passed on to the
 * delegates, so one lambda such as onOutcomeClick serves table and list, line and live events
 * alike. All four event delegates share the given RecycledViewPool, so the views inside their rows
 * can be reused across rows. Items are typed Any, so each delegate, not the list type, decides
 * which items it renders.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.adapters

import androidx.recyclerview.widget.RecyclerView
import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.line2.delegates.events.list.createListEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.events.table.createTableEventUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.popularRedesign.delegates.createBtnListUiModelDelegate
import com.norlenor.android.norlenor.ui.popularRedesign.delegates.createErrorUiModelDelegate
import com.norlenor.android.norlenor.ui.popularRedesign.delegates.createLoadingUiModelDelegate
import com.norlenor.android.norlenor.ui.popularRedesign.delegates.createSocNetUiModelDelegate
import com.norlenor.android.norlenor.ui.popularRedesign.diffUtils.LoaderUiModelDiffUtilCallbackDelegate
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
import com.pelrora.popular.impl.presentation.ui.ExtraButtonInList
import kotlin.collections.listOf

/**
 * Every event delegate receives the same onMainEventClick, onOutcomeClick and
 * onOutcomeScrollStateChanged, so a handler cannot tell from the call alone whether the row was
 * table or list, line or live. Both championship layouts likewise share onChampClick and
 * champThemeManager. onAddEventToFavourite reaches only the two table event delegates, as
 * onFavouriteButtonClicked; the list event delegates are given no favourite handler.
 */
fun createPopularItemsUiModelAdapter(
    recyclerView: RecyclerView,
    viewPool: RecyclerView.RecycledViewPool,
    onChampionshipSwipe: (championshipId: ChampionshipId) -> Unit,
    onMainEventClick: (eventId: EventId) -> Unit,
    onOutcomeClick: (outcomeId: OutcomeId) -> Unit,
    onAddEventToFavourite: (eventId: EventId) -> Unit,
    onVkClick: () -> Unit,
    onTgClick: () -> Unit,
    onBtnListClick: (extraButtonInList: ExtraButtonInList) -> Unit,
    onOutcomeScrollStateChanged: (eventId: EventId) -> Unit,
    onRetryAfterErrorClick: () -> Unit,
    onChampClick: (championshipId: ChampionshipId) -> Unit,
    champThemeManager: ChampThemeManager,
): AsyncListDifferDelegationAdapter<Any> {
    // Each pair links one number from PopularViewTypes to one delegate, and every PopularViewTypes
    // entry is used exactly once. A fresh diff callback is built on each call, so every adapter
    // gets its own comparer. Only the list event delegates also receive recyclerView. The table
    // event delegates take no swipe handler at all, while the list ones are handed an empty lambda
    // for onEventSwipe.
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = createPopularItemsUiModelDiffUtilsCallbackDelegates(),
        PopularViewTypes.tableTypeChampionshipUiModelViewType to createTableTypeChampionshipUiModelDelegate(
            onChampClick = onChampClick,
            champThemeManager = champThemeManager
        ),
        PopularViewTypes.loadingUiModelViewType to createLoadingUiModelDelegate(),
        PopularViewTypes.tableLineEventUiModelViewType to createTableEventUiModelDelegate(
            viewPool = viewPool,
            onOpenCloseDependEventsClick = { /* Зависимые события не раскрываются. */ },
            onMainEventClick = onMainEventClick,
            onOutcomeClick = onOutcomeClick,
            onOutcomeScrollStateChanged = onOutcomeScrollStateChanged,
            onFavouriteButtonClicked = onAddEventToFavourite
        ),
        PopularViewTypes.tableLiveEventUiModelViewType to createLiveTableTypeEventUiModelDelegate(
            viewPool = viewPool,
            onOpenCloseDependEventsClick = { /* Зависимые события не раскрываются. */ },
            onMainEventClick = onMainEventClick,
            onOutcomeClick = onOutcomeClick,
            onOutcomeScrollStateChanged = onOutcomeScrollStateChanged,
            onFavouriteButtonClicked = onAddEventToFavourite
        ),
        PopularViewTypes.betslipEmptySpaceViewType to createBetslipEmptySpaceUiModelDelegate(),
        PopularViewTypes.listTypeChampionshipUiModelViewType to createListTypeChampionshipUiModelDelegate(
            onChampClick = onChampClick,
            champThemeManager = champThemeManager
        ),
        PopularViewTypes.listLineEventUiModelViewType to createListEventUiModelDelegate(
            recyclerView = recyclerView,
            viewPool = viewPool,
            onEventClick = onMainEventClick,
            onEventSwipe = { /* Свайпы не обрабатываются. */ },
            onOpenCloseDependEventsClick = { /* Зависимые события не раскрываются. */ },
            onOutcomeClick = onOutcomeClick,
            onOutcomeScrollStateChanged = onOutcomeScrollStateChanged,
            champThemeManager = champThemeManager,
        ),
        PopularViewTypes.listLiveEventUiModelViewType to createLiveListTypeEventUiModelDelegate(
            recyclerView = recyclerView,
            viewPool = viewPool,
            onEventClick = onMainEventClick,
            onEventSwipe = { /* Свайпы не обрабатываются. */ },
            onOpenCloseDependEventsClick = { /* Зависимые события не раскрываются. */ },
            onOutcomeClick = onOutcomeClick,
            onOutcomeScrollStateChanged = onOutcomeScrollStateChanged,
            champThemeManager = champThemeManager,
        ),
        PopularViewTypes.socialNetworkUiModelViewType to createSocNetUiModelDelegate(
            onVkClick = onVkClick,
            onTgClick = onTgClick
        ),
        PopularViewTypes.createBtnListUiModelViewType to createBtnListUiModelDelegate(onBtnListClick = onBtnListClick),
        PopularViewTypes.errorViewType to createErrorUiModelDelegate(onRetryAfterErrorClick = onRetryAfterErrorClick),
    )
}

/**
 * Gathers the per-kind diff delegates into one DelegatesDiffUtilCallback, which is passed as
 * diffCallback when the adapter is created above.
 */
private fun createPopularItemsUiModelDiffUtilsCallbackDelegates() : DelegatesDiffUtilCallback{
    // This list is kept apart from the view-type pairs, and its contents differ from them. It
    // includes table and list depend-event comparers, yet the adapter has no depend-event view
    // type. A new item kind may therefore need an entry both here and in the adapter pairs.
    return DelegatesDiffUtilCallback(
        listOf(
            TableTypeChampionshipUiModelDiffUtilCallbackDelegate(),
            ListTypeChampionshipUiModelDiffUtilCallbackDelegate(),

            LoaderUiModelDiffUtilCallbackDelegate(),

            TableEventUiModelDiffUtilCallbackDelegate(),
            ListEventUiModelDiffUtilCallbackDelegate(),

            TableDependEventUiModelDiffUtilCallbackDelegate(),
            ListDependEventUiModelDiffUtilCallbackDelegate(),

            LiveListTypeEventUiModelDiffUtilCallbackDelegate(),
            LiveTableTypeEventUiModelDiffUtilCallbackDelegate(),

            BetslipEmptySpaceUiModelDiffUtilCallbackDelegate(),
        )
    )
}
