/*
 * Recycler adapter delegate that takes bet markets with exactly four templates and inflates the
 * four-coefficient layout for them. Binding is handed to BetDelegateHelper. The constructor
 * carries per-event context (event id, event, live flag, analytics data) and callbacks for basket,
 * cancellation and clicks. onBindViewHolder forwards all of these, together with the holder's view
 * lists, in one call. onViewRecycled leaves cleanup to the holder through onViewRecycledHelper.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient4ConstrainsBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

// Коэффициенты для ставок с четырьмя шаблонами
class BetsDelegate4(
    private val eventId: Long,
    private val basketCallback: (
        marketId: Int,
        factor: Double,
        paramController: String,
        marketName: String,
        isCurrent: Boolean,
        onResponse: (List<BasketItem>) -> Unit,
        onCountBets: (Throwable?, Boolean) -> Unit,
        onError: () -> Unit,
        paramId: Long,
        analyticsData: BetClickAnalyticsData?
    ) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery = SearchTextDelivery(),
    private val isLive: Int?,
    private val betClickAnalyticsData: BetClickAnalyticsData? = null,
    private val onBetClicked: (OnBetClickedData) -> Unit
) : AbstractAdapterDelegate<Any, Any, BetDelegate4Holder>(), BetDelegateHelper {

    /**
     * Matches only ResultBetMapInExt items whose templates list has size 4. A null templates list
     * compares null with 4 and gives false. A map with 3 or 5 templates is also rejected here.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return if (item is ResultBetMapInExt) {
            return item.templates?.size == 4
        } else {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BetDelegate4Holder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so the root's layout params are resolved against it.
        val binding = ItemCoefficient4ConstrainsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BetDelegate4Holder(
            binding
        )
    }

    override fun onBindViewHolder(holder: BetDelegate4Holder, item: Any) {
        // The unchecked cast relies on isForViewType having accepted this item; binding any other
        // type throws ClassCastException. The view lists come from this holder, while the
        // callbacks and event data are shared by every row this delegate binds.
        onBindViewHolder(
            holder = holder,
            eventId = eventId,
            item = item as ResultBetMapInExt,
            tvName = holder.tvName,
            tvCoeff = holder.tvCoeff,
            containers = holder.containers,
            indicatorView = holder.indicatorView,
            currGivesView = holder.currGivesView,
            view = holder.view,
            delimiterView = holder.delimiterView,
            basketCallback = basketCallback,
            currentBetCancelCallback = currentBetCancelCallback,
            cancelCurrentItemRequests = cancelCurrentItemRequests,
            event = event,
            isLive = isLive,
            betClickAnalyticsData = betClickAnalyticsData,
            onBetClicked = onBetClicked
        )

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Cleanup when a row is recycled is left to onViewRecycledHelper on the holder; nothing
        // else is reset here.
        holder.onViewRecycledHelper()
    }
}
