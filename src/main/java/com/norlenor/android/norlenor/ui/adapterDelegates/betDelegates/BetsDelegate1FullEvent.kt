package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient1FullEventConstraintBinding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

class BetsDelegate1FullEvent(
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (cacheId: Long?) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive: Int?
) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateFullEventHolder1>(), BetDelegateHelper {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

    /**
     * Needs exactly one template and isHide false; a null templates list or a hidden item falls
     * through to other delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
            (item is ResultBetMapInExt)&&(item.templates?.size == 1)&&(!item.isHide)

    override fun onCreateViewHolder(parent: ViewGroup
    ): CoefficientDelegateFullEventHolder1 =
            CoefficientDelegateFullEventHolder1(
                ItemCoefficient1FullEventConstraintBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )


    override fun onBindViewHolder(
        holder: CoefficientDelegateFullEventHolder1,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as ResultBetMapInExt
        // Looks at the following items before binding so the row's view can be adjusted to its
        // neighbour. It uses adapterPosition, which can be NO_POSITION during layout changes.
        checkNextItem(holder.view, holder.adapterPosition, items)
        onBindViewHolder(holder, eventId, item,
            holder.tvName, holder.tvCoeff, holder.containers,
            holder.indicatorView, holder.currGivesView, holder.view, holder.delimiterView,
            basketCallback, currentBetCancelCallback, cancelCurrentItemRequests, event, isLive)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        // An empty payload list means a full bind, which the four-argument overload handles, so
        // nothing is done here.
        if (payloads.isEmpty()) return

        val ext = item as? ResultBetMapInExt
        holder as CoefficientDelegateFullEventHolder1

        // Only the first payload is read and it must be a Bundle; any other type throws here.
        // Later payloads in the same batch are ignored.
        val payload = payloads[0] as Bundle
        // Rebinds only when the coefficients-changed key is present and the item really is a
        // ResultBetMapInExt; other partial updates leave the row as it was.
        if (payload.containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG")&&
            ext != null
        ) onBindViewHolder(holder, eventId, ext,
            holder.tvName, holder.tvCoeff, holder.containers,
            holder.indicatorView, holder.currGivesView, holder.view, holder.delimiterView,
            basketCallback, currentBetCancelCallback, cancelCurrentItemRequests, event, isLive)
    }
}
