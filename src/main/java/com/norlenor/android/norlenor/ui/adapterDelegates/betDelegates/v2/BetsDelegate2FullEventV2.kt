/*
 * Shows a betting result row that has exactly two templates, as one delegate of a RecyclerView
 * adapter. The adapter calls isForViewType to route items here, and onCreateViewHolder inflates
 * the two-coefficient layout into a holder. Both bind paths hand the holder's views and the
 * constructor's callbacks, cancel map and event to the shared onBindViewHolder from
 * BetDelegateHelper. A full bind always runs that routine, while a payload bind runs it only when
 * the first payload Bundle carries the coefficient-changed key. Recycling and the background style
 * are also left to the helper.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient2FullEventV2Binding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsProvider
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetDelegateHelper
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetItemBackgroundInfo
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

import java.util.HashMap

/**
 * Holds one event's id, data and callbacks and reuses them for every row it binds, so each row it
 * binds is tied to that single event. The currentBetCancelCallback map is the caller's own mutable
 * instance and is passed to the helper as it is.
 */
class BetsDelegate2FullEventV2(
    private val eventId: Long,
    private val basketCallback: (
        eventId: Int,
        coef: Double,
        eventIdNmae: String,
        resultItemName: String,
        isLive: Boolean,
        onSuccess: (List<BasketItem>) -> Unit,
        onFailure: (Throwable, Boolean) -> Unit,
        onLastBVKZMessageCallback: (() -> Unit)?,
        resultId: Long, betClickAnalyticsData: BetClickAnalyticsData?,
    ) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (resultId: Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive: Int?,
    private val betClickAnalyticsProvider: IBetClickAnalyticsProvider,
    private val onBetClicked: (OnBetClickedData) -> Unit,
) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateFullEventHolder2V2>(), BetDelegateHelper {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Example: a non-hidden item with two templates is claimed, while three templates, a null
        // templates list (null == 2 is false) or isHide true leaves the item to another delegate.
        return (item is ResultBetMapInExt
                && item.templates?.size == 2
                && !item.isHide)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CoefficientDelegateFullEventHolder2V2 {
        return ItemCoefficient2FullEventV2Binding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // Intercepts clicks on the delimiter without doing anything
                this.delimiterView.setOnClickListener {

                }
            }.let {
                // The holder wraps the binding and exposes the views that both bind paths forward
                // to the helper.
                CoefficientDelegateFullEventHolder2V2(it)
            }
    }

    override fun onBindViewHolder(
        holder: CoefficientDelegateFullEventHolder2V2,
        item: Any,
        items: List<Any>,
        position: Int,
    ) {
        // This cast cannot fail for items routed here, because isForViewType accepts only
        // ResultBetMapInExt.
        onBindViewHolder(
            holder = holder,
            eventId = eventId,
            item = item as ResultBetMapInExt,
            tvName = holder.tvName,
            tvCoeff = holder.tvCoeff,
            containers = holder.containers,
            indicatorView = holder.indicatorView,
            currGivesView = holder.currGivesView,
            view = holder.view,
            delimiterView = holder.delimiterView,
            basketCallback = basketCallback,
            currentBetCancelCallback = currentBetCancelCallback,
            cancelCurrentItemRequests = cancelCurrentItemRequests,
            event = event,
            isLive = isLive,
            betClickAnalyticsProvider = betClickAnalyticsProvider,
            onBetClicked = onBetClicked,
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any,
    ) {
        // With no payloads this overload rebinds nothing, so it only handles partial updates.
        if (payloads.isEmpty()) return
        // The safe cast means an item of another type skips the rebind instead of throwing.
        val resultBet = item as? ResultBetMapInExt
        (holder as CoefficientDelegateFullEventHolder2V2).apply {
            // Only the first payload is read, and it is cast to Bundle, so a first payload of any
            // other type throws; any later payloads are ignored.
            if ((payloads[0] as Bundle).containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG")) {
                if (resultBet != null)
                    onBindViewHolder(
                        holder = this,
                        eventId = eventId,
                        item = resultBet,
                        tvName = tvName,
                        tvCoeff = tvCoeff,
                        containers = containers,
                        indicatorView = indicatorView,
                        currGivesView = currGivesView,
                        view = view,
                        delimiterView = delimiterView,
                        basketCallback = basketCallback,
                        currentBetCancelCallback = currentBetCancelCallback,
                        cancelCurrentItemRequests = cancelCurrentItemRequests,
                        event = event,
                        isLive = isLive,
                        onBetClicked = onBetClicked,
                    )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // All recycling work is done by onViewRecycledHelper from BetDelegateHelper, and this
        // delegate adds none of its own.
        onViewRecycledHelper(holder)
    }

    /**
     * The getter returns a constant, so every row of this delegate reports the same background
     * variant to BetDelegateHelper.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDART_V2

}
