/*
 * Renders a market row with three coefficient columns. isForViewType claims a ResultBetMapInExt
 * with exactly three templates, and onCreateViewHolder inflates the three-column layout into a
 * BetDelegateR3Holder. onBindViewHolder hands that holder's views, along with the stored
 * callbacks, maps, event and isLive value, to the inherited multi-argument onBindViewHolder.
 * Recycled holders go to onViewRecycledHelper, and rows use the STANDARD_R background kind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient3RConstraintBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

class BetsDelegateR3(
    private val eventId: Long,
    private val basketCallback: (subGameId: Int, coefficient: Double, marketType: String, eventType: String, add: Boolean, onResult: (List<BasketItem>) -> Unit, onError: (Throwable, Boolean) -> Unit, onComplete: () -> Unit, infoblock: Long, analyticsData: BetClickAnalyticsData?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
    val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery = SearchTextDelivery(),
    private val isLive: Int?,
    private val onBetClicked: (OnBetClickedData) -> Unit
) : AbstractAdapterDelegate<Any, Any, BetDelegateR3Holder>(), BetDelegateHelper {
    // Handles markets laid out in exactly three columns
    override fun isForViewType(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        // Null templates fail the == 3 check, as do two-column markets, which BetsDelegateR2
        // accepts instead.
        return (item is ResultBetMapInExt) && (item.templates?.size == 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BetDelegateR3Holder {
        // The view is inflated without attaching it to the parent, since RecyclerView adds the
        // view itself; the parent only supplies layout params.
        return BetDelegateR3Holder(
            ItemCoefficient3RConstraintBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Unlike BetsDelegateR2, this overrides the two-argument bind of AbstractAdapterDelegate, so
     * the item list and position are not received. The cast below depends on isForViewType having
     * accepted the item and throws ClassCastException otherwise.
     */
    override fun onBindViewHolder(viewHolder: BetDelegateR3Holder, item: Any) {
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
        // All recycling handling lives in onViewRecycledHelper; this delegate adds no steps of its
        // own.
        onViewRecycledHelper(holder)
    }

    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDARD_R
}
