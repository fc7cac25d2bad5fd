/*
 * Renders a bet market as a row of coefficient cells using the three-cell full-event layout. The
 * delegate claims only ResultBetMapInExt items that have more than two templates and are not
 * hidden. Both bind paths pass the holder's per-cell view lists and the constructor's callbacks to
 * the shared onBindViewHolder from BetDelegateHelper, which does the actual binding. A partial
 * rebind runs only when the first payload is a Bundle holding the coefficient-difference key, and
 * recycling is handed to onViewRecycledHelper.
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
import com.norlenor.android.norlenor.databinding.ItemCoefficient3FullEventV2Binding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsProvider
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetDelegateHelper
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetItemBackgroundInfo
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * A payload Bundle carrying this key asks for the coefficients to be re-bound. Only the key's
 * presence is checked; its value is never read.
 */
private const val LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG = "LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG"

/**
 * Every constructor argument is kept for the delegate's lifetime and passed unchanged into each
 * bind. eventListeners, onViewSubscription and searchTextDelivery fill the properties that the
 * base class and helper contracts require.
 */
class BetsDelegate3FullEventV2(
    private val eventId: Long,
    private val basketCallback: (Int, Double, String, String, Boolean, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, (() -> Unit)?, Long, BetClickAnalyticsData?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: java.util.HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive: Int?,
    private val betClickAnalyticsProvider: IBetClickAnalyticsProvider,
    private val onBetClicked: (OnBetClickedData) -> Unit,
) :
    AbstractAdapterDelegate<Any, Any, BetDelegateFullEvent3HolderV2>(), BetDelegateHelper {

    /**
     * Every row this delegate binds uses the STANDART_V2 background style, and the getter returns
     * that same constant on every call.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDART_V2

    /**
     * Routes rows to this three-cell delegate. For example, 3 templates gives true, while 2
     * templates, null templates (counted as 0) or a hidden item gives false.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item !is ResultBetMapInExt) return false
        return (item.templates?.size ?: 0) > 2 && !item.isHide
    }

    override fun onCreateViewHolder(parent: ViewGroup): BetDelegateFullEvent3HolderV2 {
        val binding = ItemCoefficient3FullEventV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // On Android, setting any click listener makes the view clickable. Taps on the delimiter
        // are then taken by the delimiter instead of reaching the views beneath it.
        binding.delimiterView.setOnClickListener { }
        return BetDelegateFullEvent3HolderV2(binding)
    }

    override fun onBindViewHolder(
        holder: BetDelegateFullEvent3HolderV2,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // This unchecked cast holds because isForViewType accepts only ResultBetMapInExt items.
        // Any other item here would throw ClassCastException.
        val itemExt = item as ResultBetMapInExt
        onBindViewHolder(
            holder = holder,
            eventId = eventId,
            item = itemExt,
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

    /**
     * Partial rebind after a change notification that carried payloads.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any,
    ) {
        // With no payloads, this overload returns without touching any view.
        if (payloads.isEmpty()) return
        // The soft cast skips the rebind for a non-matching item. The holder cast on the next line
        // is hard and throws on a foreign holder.
        val itemExt = item as? ResultBetMapInExt
        val viewHolder = holder as BetDelegateFullEvent3HolderV2
        // Only the first payload is read, and any later ones are ignored. The cast to Bundle
        // throws if that first payload is not a Bundle.
        payloads[0].let { payload ->
            if ((payload as Bundle).containsKey(LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG)) {
                if (itemExt != null) {
                    onBindViewHolder(
                        holder = holder,
                        eventId = eventId,
                        item = itemExt,
                        tvName = viewHolder.tvName,
                        tvCoeff = viewHolder.tvCoeff,
                        containers = viewHolder.containers,
                        indicatorView = viewHolder.indicatorView,
                        currGivesView = viewHolder.currGivesView,
                        view = viewHolder.view,
                        delimiterView = viewHolder.delimiterView,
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
    }

    /**
     * Cleanup of the recycled holder is done entirely by the helper.
     */
    public override fun onViewRecycled(holder: RecyclerView.ViewHolder) =
        onViewRecycledHelper(holder)
}
