/*
 * Draws one bet row for a ResultBetMapInExt that has exactly one template and is not hidden, as
 * one delegate in a RecyclerView adapter. isForViewType decides whether this delegate owns an
 * item, and onCreateViewHolder inflates the one-coefficient layout. Both bind paths pass the
 * holder's views to the shared onBindViewHolder from BetDelegateHelper, together with the
 * constructor's callbacks, maps, event and live flag. A full bind runs checkNextItem first, while
 * a payload bind skips it and redraws only when the coefficients are flagged as changed.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient1FullEventConstraintBinding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * The HashMap arguments are held by reference and not copied, so this delegate shares their
 * entries with whoever built it; the eventListeners default gives each instance its own empty map.
 */
class HorizontalBetDelegate1FullEvent(
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive: Int?
) : AbstractAdapterDelegate<Any, Any, HorizontalCoefficientDelegateHolder1>(),
    BetDelegateHelper {

    /**
     * Returns VIDEO for every item, as the BetDelegateHelper contract asks for.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.VIDEO

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item is ResultBetMapInExt) {
            // A null templates list gives null rather than 1, so the item is rejected; a list of
            // size 2 is also rejected and left to other delegates.
            if (item.templates?.size == 1 && !item.isHide) return true
        }
        return false
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup): HorizontalCoefficientDelegateHolder1 {
        val binding =
            ItemHorizontalCoefficient1FullEventConstraintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizontalCoefficientDelegateHolder1(binding)
    }

    override fun onBindViewHolder(holder: HorizontalCoefficientDelegateHolder1, item: Any, items: List<Any>, position: Int) {
        item as ResultBetMapInExt
        // Receives the holder's adapter position and the whole item list; the payload path below
        // never calls it.
        checkNextItem(holder.view, holder.adapterPosition, items)

        onBindViewHolder(
            holder as RecyclerView.ViewHolder,
            eventId,
            item,
            holder.tvName,
            holder.tvCoeff,
            holder.containers,
            holder.indicatorView,
            holder.currGivesView,
            holder.view,
            holder.delimiterView,
            basketCallback,
            currentBetCancelCallback,
            cancelCurrentItemRequests,
            event,
            isLive
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>, item: Any) {
        // With no payloads this method leaves the row unchanged; a first payload that is not a
        // Bundle throws ClassCastException at the cast below.
        if (payloads.isEmpty()) return
        val itemUpd = item as? ResultBetMapInExt
        val holderUpd = (holder as HorizontalCoefficientDelegateHolder1)
        val bundle = payloads[0] as Bundle
        // Only the coefficient-changed key causes a redraw, with the same arguments as a full
        // bind; any other key, or an item that is not a ResultBetMapInExt, is ignored.
        if (bundle.containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG") && itemUpd != null) {
            onBindViewHolder(
                holder,
                eventId,
                itemUpd,
                holderUpd.tvName,
                holderUpd.tvCoeff,
                holderUpd.containers,
                holderUpd.indicatorView,
                holderUpd.currGivesView,
                holderUpd.view,
                holderUpd.delimiterView,
                basketCallback,
                currentBetCancelCallback,
                cancelCurrentItemRequests,
                event,
                isLive
            )
        }
    }
}
