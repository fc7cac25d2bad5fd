/*
 * Binds a bet-market row with three or more templates to a three-slot coefficient layout inside a
 * full-event screen. isForViewType claims the item, onCreateViewHolder inflates the layout, and
 * both bind overloads pass the holder's per-slot view lists, together with the callbacks, cancel
 * map, event and live flag from the constructor, into the shared onBindViewHolder from
 * BetDelegateHelper. A full bind runs checkNextItem first. A payload bind re-renders only when the
 * first payload Bundle carries the coefficient-diff key. Recycling is handed to
 * onViewRecycledHelper.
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
import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient3FullEventConstrainsBinding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

import java.util.HashMap

import kotlin.Unit

class HorizontalBetDelegate3FullEvent(
    eventId: Long,
    basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    isLive: Int?,
) : AbstractAdapterDelegate<Any, Any, HorizontalBetDelegateFullEvent3Holder>(), BetDelegateHelper {

    /**
     * The constructor arguments are copied into these private fields in the init block at the end
     * of the class, so both bind paths can pass them on unchanged.
     */
    private val eventId: Long
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>
    private val cancelCurrentItemRequests: (Long) -> Unit
    private val event: LineResultsEventsDataObject
    private val isLive: Int?

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Null templates count as zero, so at least three templates are needed: a size of 2 is
        // rejected and a size of 3 or 4 is accepted. Hidden items are never claimed by this
        // delegate, whatever their size.
        return item is ResultBetMapInExt
                && (item.templates?.size ?: 0) > 2
                && !item.isHide
    }

    /**
     * This delegate always reports VIDEO, whatever item is bound.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.VIDEO

    public override fun onCreateViewHolder(parent: ViewGroup): HorizontalBetDelegateFullEvent3Holder {
        // attachToRoot is false because RecyclerView attaches the item view itself; attaching here
        // would make it throw.
        val binding = ItemHorizontalCoefficient3FullEventConstrainsBinding.inflate(
            LayoutInflater.from(
                parent.getContext()
            ), parent, false
        )
        return HorizontalBetDelegateFullEvent3Holder(binding)
    }

    override fun onBindViewHolder(
        holder: HorizontalBetDelegateFullEvent3Holder,
        item: Any,
        items: List<Any>,
        position: Int,
    ) {
        // This unchecked cast relies on isForViewType having accepted only ResultBetMapInExt
        // items. Any other item would throw ClassCastException.
        val res = item as ResultBetMapInExt
        // This call uses the holder's current adapterPosition rather than the position argument,
        // and it runs before the shared bind.
        checkNextItem(holder.view, holder.adapterPosition, items)
        onBindViewHolder(
            holder,
            eventId,
            res,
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

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any,
    ) {
        // With no payloads this overload returns without touching the views.
        if (payloads.isEmpty()) return
        // The safe cast lets a non-matching item skip the rebind instead of throwing, but the
        // holder cast on the next line is unchecked.
        val res = item as? ResultBetMapInExt
        val viewHolder = holder as HorizontalBetDelegateFullEvent3Holder
        // Only the first payload is inspected, and it must be a Bundle or the cast throws.
        // Re-rendering happens only when it contains the coefficient-diff key and the item is a
        // ResultBetMapInExt.
        if ((payloads[0] as Bundle).containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG") && res != null) {
            onBindViewHolder(
                holder,
                eventId,
                res,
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
     * Per-holder cleanup is delegated entirely to the helper.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

    init {
        this.eventId = eventId
        this.basketCallback = basketCallback
        this.currentBetCancelCallback = currentBetCancelCallback
        this.cancelCurrentItemRequests = cancelCurrentItemRequests
        this.event = event
        this.isLive = isLive
    }
}
