/*
 * Draws one bet row for a ResultBetMapInExt that has exactly two templates and is not hidden,
 * inside a RecyclerView that is built from adapter delegates. The adapter calls isForViewType to
 * route items here, and onCreateViewHolder inflates the two-coefficient layout into a
 * HorizontalBetDelegateHolder2. Both bind paths hand that holder's views, the basket and cancel
 * callbacks, the event and the live flag to the shared onBindViewHolder of BetDelegateHelper. A
 * payload update repeats that bind without checkNextItem, and only for changed coefficients.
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
import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient2FullEventConstraintBinding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * The maps passed in are shared with the caller rather than copied; when eventListeners is
 * omitted, each instance gets a fresh empty HashMap.
 */
class HorizontalBetDelegate2FullEvent(
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive: Int?
) : AbstractAdapterDelegate<Any, Any, HorizontalBetDelegateHolder2>(),
    BetDelegateHelper {

    /**
     * This value is the same for every row, whatever the item holds.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.VIDEO

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item is ResultBetMapInExt) {
            // For example, templates of size 1 or null, or any item with isHide set, fall through
            // to false, so another delegate has to claim them.
            if (item.templates?.size == 2 && !item.isHide) return true
        }
        return false
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup): HorizontalBetDelegateHolder2 {
        val binding =
            ItemHorizontalCoefficient2FullEventConstraintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizontalBetDelegateHolder2(binding)
    }

    override fun onBindViewHolder(holder: HorizontalBetDelegateHolder2, item: Any, items: List<Any>, position: Int) {
        item as ResultBetMapInExt
        // This call runs only on full binds, using the holder's current adapterPosition against
        // the complete items list.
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
        // Partial binds need at least one payload, and only payloads[0] is read; it must be a
        // Bundle, or the cast throws.
        if (payloads.isEmpty()) return
        val itemUpd = item as? ResultBetMapInExt
        val holderUpd = (holder as HorizontalBetDelegateHolder2)
        val bundle = payloads[0] as Bundle
        // The holder views and callbacks are the same as in the full bind, so a coefficient change
        // redraws the row fully; a payload without the key makes this call a no-op.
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
