/*
 * Adapter delegate for full-event bet rows with three or more templates that are not hidden. A
 * full bind first calls checkNextItem with the row's root view, adapter position and the whole
 * item list. It then binds through the BetDelegateHelper overload. A payload bind repeats only
 * that helper call, and only when the first payload Bundle carries the coefficient-change key.
 * Recycled holders are handed to onViewRecycledHelper.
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
import com.norlenor.android.norlenor.databinding.ItemCoefficient3FullEventConstrainsBinding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

import java.util.HashMap

/**
 * Unlike BetsDelegate3, searchTextDelivery has no default here, so callers must supply one.
 */
class BetsDelegate3FullEvent(
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (betId: Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery : SearchTextDelivery,
    private val isLive: Int?
) : AbstractAdapterDelegate<Any, Any, BetDelegateFullEvent3Holder>(),BetDelegateHelper {

    override fun onCreateViewHolder(parent: ViewGroup): BetDelegateFullEvent3Holder {

        val binding = ItemCoefficient3FullEventConstrainsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BetDelegateFullEvent3Holder(binding)

    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Null templates count as 0, so they never match. Sizes 3, 4 or more match unless isHide
        // is true; for example, four templates with isHide false are accepted.
        return when {
            (item is ResultBetMapInExt) -> ((item.templates?.size ?: 0) > 2) && !item.isHide
            else -> false
        }
    }

    override fun onBindViewHolder(
        holder: BetDelegateFullEvent3Holder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val ext = item as ResultBetMapInExt
        // checkNextItem gets the current adapterPosition and the full list rather than the
        // position argument, so it looks at the row's live place in the adapter.
        checkNextItem(holder.view, holder.adapterPosition, items)
        // Same helper call as the payload path below, so a full bind and a coefficient refresh
        // fill the views identically.
        onBindViewHolder(
            holder,
            eventId,
            ext,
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

    // Partial update: rebinds only when the payload reports changed coefficients
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payload: MutableList<Any>,
        items: Any
    ) {
        // An empty payload returns without doing anything, so this overload never falls back to a
        // full bind.
        if (payload.isEmpty()) return
        // A safe cast: any other item type yields null, and then the refresh below is skipped.
        val item = items as? ResultBetMapInExt
        val viewHolder = holder as BetDelegateFullEvent3Holder
        // Only the first payload entry is read, and it must be a Bundle; any later entries are
        // ignored.
        val bundle = payload.get(0) as Bundle
        // Both the key and a non-null item are required. A Bundle without the key, or an item that
        // is not a ResultBetMapInExt, leaves the row as it was.
        if (bundle.containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG") && item != null) {
            onBindViewHolder(
                holder,
                eventId,
                item,
                viewHolder.tvName,
                viewHolder.tvCoeff,
                viewHolder.containers,
                viewHolder.indicatorView,
                viewHolder.currGivesView,
                viewHolder.view,
                viewHolder.delimiterView,
                basketCallback,
                currentBetCancelCallback,
                cancelCurrentItemRequests,
                event,
                isLive
            )
        }
    }

    /**
     * Same recycle cleanup as the full bind path, passed by named argument.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder = holder)
    }

}
