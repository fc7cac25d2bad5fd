/*
 * Shows a bet group with exactly two coefficient templates as one RecyclerView row. isForViewType
 * picks the items, onCreateViewHolder inflates the two-coefficient layout, and onBindViewHolder
 * passes the holder's views to the BetDelegateHelper bind overload, together with the event,
 * callbacks and maps given to the constructor. The helper also handles recycling. The maps are
 * shared by reference with whoever built this delegate.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient2Binding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * eventListeners, onViewSubscription and searchTextDelivery override members of the supertypes.
 * The other parameters are held only to be passed on at bind time.
 */
class BetsDelegate2(
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
    private val event : LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery = SearchTextDelivery(),
    private val isLive : Int?
) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateHolder2>(), BetDelegateHelper {

    // Handles bet groups with exactly two coefficient templates
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // When templates is null the safe call yields null, which is not equal to 2. Example: a
        // group with 3 templates or a null list is left for another delegate.
        return (item is ResultBetMapInExt && item.templates?.size == 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CoefficientDelegateHolder2 {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return CoefficientDelegateHolder2(
            ItemCoefficient2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: CoefficientDelegateHolder2,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // This smart cast relies on isForViewType having accepted only ResultBetMapInExt. Any
        // other type would throw ClassCastException here.
        item as ResultBetMapInExt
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

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Sends cleanup to the shared helper so that recycled rows are handled the same way as in
        // its other users.
        onViewRecycledHelper(holder)
    }
}
