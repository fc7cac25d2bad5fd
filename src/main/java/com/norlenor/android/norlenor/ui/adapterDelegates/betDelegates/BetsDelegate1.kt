package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient1Binding
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

class BetsDelegate1(
    private val eventId: Long,
    private val basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (cacheId: Long?) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery = SearchTextDelivery(),
    private val isLive: Int?
) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateHolder1>(), BetDelegateHelper {

    /**
     * Delegates cleanup to the shared helper so a recycled holder drops its per-item bet state
     * before reuse.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

    /**
     * Matches any ResultBetMapInExt with exactly one template; a null templates list never
     * matches. Unlike the full-event delegate, hidden items are not filtered out here.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        (item is ResultBetMapInExt)&&
                (item.templates?.size == 1)

    override fun onCreateViewHolder(parent: ViewGroup): CoefficientDelegateHolder1 {
        val binding = ItemCoefficient1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Row width is the full physical screen width minus 40 dp, taken from system metrics
        // rather than the parent. For example, 1080 px at density 3 gives 1080 - 120 = 960 px.
        binding.root.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels -
                DimensionUtil.pxFromDp(40.toFloat()).toInt()
        return CoefficientDelegateHolder1(binding)
    }

    override fun onBindViewHolder(
        holder: CoefficientDelegateHolder1,
        item: Any
    ) {
        item as ResultBetMapInExt
        // All shared binding goes through the BetDelegateHelper overload, which receives the
        // holder's views and every callback so both delegates render a single-template row the
        // same way.
        onBindViewHolder(holder, eventId, item,
            holder.tvName, holder.tvCoeff, holder.containers,
            holder.indicatorView, holder.currGivesView, holder.view, holder.delimiterView,
            basketCallback, currentBetCancelCallback, cancelCurrentItemRequests, event, isLive)
    }
}
