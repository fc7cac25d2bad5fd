/*
 * Sets up the full-event bet list to scroll horizontally. The base class is given false, where the
 * vertical variant passes true. Bet delegates come from the horizontal set in IBetMapHelper, and a
 * LiveResultDelegate is registered ahead of each BetsDelegate0. No title delegates are registered.
 * Items are laid out left to right by a LinearLayoutManager and drawn with one
 * FullLineHorizontalDecorator.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate0
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.line.FullLineHorizontalDecorator
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.delegates.LiveResultDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

class HorizontalFullEventBetsAdapterViewDelegate(
        presenter: ILiveBetFullEventsPresenter,
        curItem: () -> LineResultsEventsDataObject?,
        filter: FilterFullEvent?,
        searchTextDelivery: SearchTextDelivery?
) : IFullEventBetsAdapterViewDelegate(presenter, curItem, filter, searchTextDelivery, false) {
    override fun fillBetsAdapterDelegates(item: LineResultsEventsDataObject) {
        val idEvent = item.idEvent
        // The basket callback gets the nullable idEvent as is, while the helper call below gets
        // idEvent ?: 0, so an event with no id is passed there as 0.
        val initCallback = BasketController.getBasketCallback(
                idEvent,
                adapter,
                1
        )
        // The three hashMapOf() arguments start empty on each fill. The cancel lambda builds a new
        // DaggerIBasketComponent each time it runs and calls cancelBetRequests on that component's
        // presenter.
        for (delegate in IBetMapHelper.getFullBetHorizontalDelegates(
                idEvent ?: 0,
                initCallback,
                hashMapOf(),
                { id ->
                    DaggerIBasketComponent.create().presenter.cancelBetRequests(id)
                },
                hashMapOf(),
                item,
                hashMapOf(),
                searchTextDelivery ?: SearchTextDelivery(),
                1
        ))
        {
            // the live result row is inserted right before the BetsDelegate0 block
            if (delegate is BetsDelegate0) {
                // This runs once for every BetsDelegate0 the loop meets, so a second BetsDelegate0
                // would also register a second LiveResultDelegate.
                adapter.manager.addDelegate(LiveResultDelegate())
            }
            this.adapter.manager.apply {
                addDelegate(delegate)
            }
        }
    }

    /**
     * Left empty, so the horizontal list gets no row or title delegates, unlike the vertical
     * variant.
     */
    override fun fillBetsTitleAdapterDelegates(swipeToRefreshLayout: SwipeRefreshLayout?) {
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(
                rvBets?.context,
                RecyclerView.HORIZONTAL,
                false
        )
    }

    override fun getDecoratorList(): List<RecyclerView.ItemDecoration> {
        return listOf(
                FullLineHorizontalDecorator()
        )
    }
}
