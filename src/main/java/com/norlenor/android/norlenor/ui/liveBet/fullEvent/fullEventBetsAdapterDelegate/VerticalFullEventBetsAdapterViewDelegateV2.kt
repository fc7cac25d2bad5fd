/*
 * Configures the vertical bet list of a full event by overriding hooks of
 * IFullEventBetsAdapterViewDelegateV2 and passing true as its seventh argument. For each event
 * item it fills the shared betClickAnalyticsData, builds a basket callback and registers the bet
 * delegates from IBetMapHelper on the inherited adapter's manager. A second hook registers the row
 * and full-bet title delegates, whose callbacks reach back to the presenter, the current item and
 * the swipe layout. The layout manager and decorations come from the last two overrides.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.norlenor.android.norlenor.analytics.lineAnalytics.EventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsProvider
import com.norlenor.android.norlenor.base.adapters.AdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.adapterDelegates.FullBetDelegateV2
import com.norlenor.android.norlenor.ui.adapterDelegates.RowInEventDelegateV2
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProviderImpl
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.line.FullLineDecorator
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * Only the last five parameters are kept as properties; the others go straight to the base type.
 */
open class VerticalFullEventBetsAdapterViewDelegateV2 (
    presenter: ILiveBetFullEventsPresenter,
    curItem: () -> LineResultsEventsDataObject?,
    eventId: Long?,
    depEventId: Long?,
    filter: FilterFullEvent?,
    searchTextDelivery: SearchTextDelivery?,
    openInfoTabCallback: () -> Unit,
    private val onBetClicked: (OnBetClickedData) -> Unit,
    private val betClickAnalyticsData: BetClickAnalyticsData,
    private val lineAnalyticsManager: ILineAnalyticsManager,
    private val eventAnalyticsData: EventAnalyticsData,
    private val checkedFilterGroupIdAnalyticsProvider: ILineAnalyticsProvider
) : IFullEventBetsAdapterViewDelegateV2(presenter, curItem, eventId, depEventId, filter, searchTextDelivery, true, openInfoTabCallback) {

    /**
     * betClickAnalyticsData is mutated in place, so each call overwrites the previous item's
     * values for every holder of that object.
     */
    override fun fillBetsAdapterDelegates(item: LineResultsEventsDataObject){
        val idEvent = item.idEvent

        betClickAnalyticsData.eventId = item.idEvent
        betClickAnalyticsData.sportId = item.idSport
        // The same value 1 is passed to the basket callback and the delegate helper below.
        betClickAnalyticsData.isLive = 1
        betClickAnalyticsData.videoType = item.videoType
        betClickAnalyticsData.videoIsEmbed = item.isEmbed
        betClickAnalyticsData.videoUrl = item.videoUrl
        betClickAnalyticsData.currentTimeName = item.timeName

        // Both lambdas read their values when invoked, so a later change to the filter's checked
        // group is seen.
        val betClickAnalyticsProvider = BetClickAnalyticsProviderImpl(
            { filter?.checkedFilterGroupId },
            { item.timeName }
        )

        // Fails with a NullPointerException if TortaVanApp.tortaVanApp is null, or a
        // ClassCastException if its provider is not CoreComponentDependencies.
        val basketCallback = BasketController.getBasketCallback(
            idEvent,
            adapter,
            1,
            betClickAnalyticsData,
            betClickAnalyticsProvider,
            TortaVanApp.tortaVanApp!!.provider as CoreComponentDependencies
        )

        // A null idEvent becomes 0, and betsMap starts as a fresh empty map on every call.
        IBetMapHelper.getFullBetDelegatesV2(
            eventId = idEvent ?: 0,
            basketCallback = basketCallback,
            curCoefs = getCurrentBetCancelCallback(),
            cancelBetCallback = { betGroupId ->
                DaggerIBasketComponent
                    .factory()
                    .create(CoroutineUtilsDependenciesFactory.build(TortaVanApp.tortaVanApp!!.provider as LoggerDependencies))
                    .presenter.cancelBetRequests(betGroupId)
            },
            item = item,
            betsMap = HashMap(),
            isLive = 1,
            onBetClicked = onBetClicked,
            searchTextDelivery = searchTextDelivery ?: SearchTextDelivery(),
            betClickAnalyticsProvider = betClickAnalyticsProvider
        ).forEach {
            // The unchecked cast lets delegates for specific item types register with the
            // manager's Any-typed list.
            adapter.manager.addDelegate(it as AdapterDelegate<Any>)
        }

    }

    override fun fillBetsTitleAdapterDelegates(swipeToRefreshLayout: SwipeRefreshLayout?){
        adapter.apply {
            // A missing searchTextDelivery is replaced by a new SearchTextDelivery, separate from
            // the one passed to the bet delegates.
            manager.addDelegate(RowInEventDelegateV2(searchTextDelivery ?: SearchTextDelivery()) as AdapterDelegate<Any>)
            manager.addDelegate(
                FullBetDelegateV2(
                    removedItems,
                    adapter,
                    {
                        // When FullBetDelegateV2 invokes this, pull-to-refresh is switched off;
                        // nothing happens if no layout was given.
                        swipeToRefreshLayout?.isEnabled = false
                    },
                    searchTextDelivery = searchTextDelivery ?: SearchTextDelivery(),
                    { templateId, isShowing ->
                        presenter.hideOrShowItems(templateId, isShowing)
                    },
                    {
                        // Reads the current item at call time, giving null when there is none.
                        curItem()?.idSport
                    },
                    lineAnalyticsManager,
                    eventAnalyticsData,
                    checkedFilterGroupIdAnalyticsProvider
                ) as AdapterDelegate<Any>
            )
        }
    }

    /**
     * The context is null when rvBets is null.
     */
    override fun fillLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(rvBets?.context)

    /**
     * A new list holding a single FullLineDecorator is returned on each call.
     */
    override fun getDecoratorList(): List<RecyclerView.ItemDecoration> =
        listOf(FullLineDecorator())

}
