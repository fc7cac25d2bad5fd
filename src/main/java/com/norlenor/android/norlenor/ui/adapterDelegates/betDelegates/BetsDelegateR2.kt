/*
 * Renders a market row with two coefficient columns in a RecyclerView. The adapter selects this
 * delegate through isForViewType, and onCreateViewHolder inflates the two-column layout.
 * onBindViewHolder passes the holder's views, plus the constructor's callbacks and maps, to the
 * inherited multi-argument onBindViewHolder, which does the binding. Recycling is passed to
 * onViewRecycledHelper in the same way.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient2RConstraintBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * The cancel map and listener maps are held by reference, so this delegate and whoever built it
 * see the same entries. The other callbacks are only forwarded on each bind.
 */
class BetsDelegateR2(
    private val eventId: Long,
    private val basketCallback: (subGameId: Int, coefficient: Double, marketType: String, eventType: String, add: Boolean, onResult: (List<BasketItem>) -> Unit, onError: (Throwable, Boolean) -> Unit, onComplete: () -> Unit, infoblock: Long, analyticsData: BetClickAnalyticsData?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
    val event: LineResultsEventsDataObject, override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery = SearchTextDelivery(),
    private val isLive: Int?,
    private val onBetClicked: (OnBetClickedData) -> Unit
    ) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateRHolder2>(), BetDelegateHelper {
    // Handles markets laid out in exactly two columns
    override fun isForViewType(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        // A null templates list or any size other than 2 gives false. For example, a
        // three-template market is left to another delegate such as BetsDelegateR3.
        return (item is ResultBetMapInExt) && (item.templates?.size == 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CoefficientDelegateRHolder2 {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so that the root's layout params resolve.
        return CoefficientDelegateRHolder2(
            ItemCoefficient2RConstraintBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        viewHolder: CoefficientDelegateRHolder2,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // This cast holds only because the adapter binds items that isForViewType accepted; any
        // other type throws ClassCastException. The cast also smart-casts item for the call below.
        item as ResultBetMapInExt
        onBindViewHolder(
            viewHolder,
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
            isLive,
            onBetClicked = onBetClicked
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
       onViewRecycledHelper(holder)
    }

    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDARD_R
}
