/*
 * Shows a visible bet group with exactly two coefficient templates in the full-event screen, using
 * a constraint-based layout. A full bind first calls checkNextItem with the row view, its adapter
 * position and the whole list, then calls the BetDelegateHelper bind overload with the holder's
 * views and the callbacks from the constructor. A second bind path takes a Bundle payload and
 * redraws the row only when that Bundle carries the changed-coefficient key. Rows that are not
 * affected keep their current views. Recycling goes through the helper.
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
import com.norlenor.android.norlenor.databinding.ItemCoefficient2FullEventConstraintBinding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

class BetsDelegate2FullEvent (
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
    private val event : LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive : Int?
) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateFullEventHolder2>(), BetDelegateHelper {

    // Handles visible bet groups with exactly two coefficient templates
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Three conditions must all hold: the item type matches, it has 2 templates, and isHide is
        // false. A hidden two-template group is therefore not claimed here.
        return (item is ResultBetMapInExt && item.templates?.size == 2 && !item.isHide)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CoefficientDelegateFullEventHolder2 {
        return CoefficientDelegateFullEventHolder2(ItemCoefficient2FullEventConstraintBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        )
    }
    override fun onBindViewHolder(holder: CoefficientDelegateFullEventHolder2, item: Any, items: List<Any>, position: Int) {
        item as ResultBetMapInExt
        // This runs before the main bind and receives the full items list, so it can look at the
        // row that follows this one.
        checkNextItem(holder.view, holder.adapterPosition, items)
        onBindViewHolder(
            holder,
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

    /**
     * Partial-update path. It receives the RecyclerView payloads together with the item at this
     * position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        // With no payload this overload does nothing.
        if (payloads.isEmpty()) return

        // The safe cast gives null for other item types, so the key check below skips them without
        // throwing.
        val bet = item as? ResultBetMapInExt
        holder as CoefficientDelegateFullEventHolder2
        // Only the first payload is read, and it must be a Bundle or the cast throws. Any later
        // payloads are ignored.
        val payLoadBundle = payloads[0] as Bundle

        // Rebind only when the payload reports changed coefficients
        if(payLoadBundle.containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG") && bet != null) {
            // Only the presence of the key matters; its value is never read. The full helper bind
            // is reused, but checkNextItem is not called again.
            onBindViewHolder(
                holder,
                eventId,
                bet,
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
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Same cleanup as in the other delegates that use this helper.
        onViewRecycledHelper(holder)
    }
}
