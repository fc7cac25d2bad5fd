/*
 * Adapter delegate for bet rows whose ResultBetMapInExt has exactly three templates. RecyclerView
 * first asks isForViewType whether this delegate owns an item. It then calls onCreateViewHolder to
 * inflate the three-coefficient layout. Finally onBindViewHolder passes the holder's views, plus
 * the constructor's event, basket and cancel callbacks, to the BetDelegateHelper bind overload.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient3ConstrainsBinding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

import java.util.HashMap

/**
 * The HashMaps are kept by reference, so this delegate shares them with the code that built it and
 * sees later changes to them.
 */
class BetsDelegate3(
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (betId: Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery : SearchTextDelivery = SearchTextDelivery(),
    private val isLive : Int?
) : AbstractAdapterDelegate<Any, Any, BetDelegate3Holder>(),BetDelegateHelper {

    override fun onCreateViewHolder(parent: ViewGroup): BetDelegate3Holder {

        // attachToParent is false because RecyclerView attaches rows itself; parent is passed so
        // the root's layout params are resolved against it.
        val binding = ItemCoefficient3ConstrainsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BetDelegate3Holder(binding)

    }

    /**
     * Only exactly three templates match. Null templates give null == 3, which is false, and a
     * two-template item is left for another delegate.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return when (item) {
            is ResultBetMapInExt -> return item.templates?.size == 3
            else -> false
        }
    }

    override fun onBindViewHolder(
        viewHolder: BetDelegate3Holder,
        item: Any
    ) {
        // The cast depends on isForViewType having admitted only ResultBetMapInExt items for this
        // view type.
        onBindViewHolder(
            viewHolder,
            eventId,
            item as ResultBetMapInExt,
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

    /**
     * Recycling cleanup goes through the shared helper, which receives the holder as a plain
     * RecyclerView.ViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }
}
