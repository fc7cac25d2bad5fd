/*
 * Sets up the full-event bet list to scroll vertically. The base class is given true. Bet
 * delegates come from IBetMapHelper.getFullBetDelegates and are added in the order returned. The
 * title delegates add event rows and bet-group rows, and the bet-group rows send their hide and
 * show requests to the presenter. Items are stacked by a vertical LinearLayoutManager and drawn
 * with one FullLineDecorator.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.adapterDelegates.FullBetDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.RowInEventDelegate
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.line.FullLineDecorator
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

class VerticalFullEventBetsAdapterViewDelegate(
        presenter: ILiveBetFullEventsPresenter,
        curItem: () -> LineResultsEventsDataObject?,
        filter: FilterFullEvent?,
        searchTextDelivery: SearchTextDelivery?
) : IFullEventBetsAdapterViewDelegate(presenter, curItem, filter, searchTextDelivery, true) {
    override fun fillBetsAdapterDelegates(item: LineResultsEventsDataObject) {
        val idEvent = item.idEvent
        // As in the horizontal variant, the callback gets the nullable idEvent, while the helper
        // receives idEvent ?: 0.
        val initCallback = BasketController.getBasketCallback(
                idEvent,
                adapter,
                1
        )
        // The cancel lambda creates a new DaggerIBasketComponent on each call instead of keeping
        // one.
        for (delegate in IBetMapHelper.getFullBetDelegates(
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
            this.adapter.manager.apply {
                addDelegate(delegate)
            }
        }
    }

    override fun fillBetsTitleAdapterDelegates(swipeToRefreshLayout: SwipeRefreshLayout?) {
        // RowInEventDelegate is registered before FullBetDelegate. Both fall back to a new
        // SearchTextDelivery when none was passed in.
        adapter.manager.addDelegate(RowInEventDelegate(searchTextDelivery ?: SearchTextDelivery()))
        // The callbacks of FullBetDelegate do their work only when called. The sport id is read
        // from curItem() at that moment, hide and show requests go to presenter.hideOrShowItems,
        // and swipe-to-refresh is switched off only if a layout was supplied.
        adapter.manager.addDelegate(
                FullBetDelegate(
                        removedItems,
                        adapter,
                        { swipeToRefreshLayout?.isEnabled = false },
                        searchTextDelivery ?: SearchTextDelivery(),
                        { templateId, show -> presenter.hideOrShowItems(templateId, show) },
                        { curItem()?.idSport },
                        {
                            // Does nothing when no filter was given, because filter is nullable.
                            filter?.refreshFavouriteTemplatesElement()
                        }
                )
        )
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        // The one-argument constructor gives a vertical layout that is not reversed.
        return LinearLayoutManager(
                rvBets?.context
        )
    }

    override fun getDecoratorList(): List<RecyclerView.ItemDecoration> {
        return listOf(
                FullLineDecorator()
        )
    }
}
