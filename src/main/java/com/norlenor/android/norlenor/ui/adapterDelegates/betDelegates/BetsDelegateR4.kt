/*
 * Adapter delegate for result rows that carry exactly four bet templates. It inflates the
 * four-coefficient layout and wraps it in a BetDelegateR4Holder. Binding passes the holder's
 * per-slot view lists, together with the callbacks and shared maps given to the constructor, to
 * the onBindViewHolder overload from BetDelegateHelper. Recycling goes to that helper's
 * onViewRecycledHelper.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient4RConstraintBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * The constructor's callbacks and the shared currentBetCancelCallback map are only stored here.
 * They are handed unchanged to the helper on every bind.
 */
class BetsDelegateR4(
    private val eventId: Long,
    private val basketCallback: ((Int, Double, String, String, Boolean, ((List<BasketItem>) -> Unit), ((Throwable, Boolean) -> Unit), (() -> Unit), Long, BetClickAnalyticsData) -> Unit),
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: ((Long) -> Unit),
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery = SearchTextDelivery(),
    private val isLive: Int?,
    private val onBetClicked: ((OnBetClickedData) -> Unit)
) : AbstractAdapterDelegate<Any, Any, BetDelegateR4Holder>(), BetDelegateHelper {

    /**
     * Every row this delegate binds reports STANDARD_R, whatever the item's content.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDARD_R

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // The safe cast turns a non-ResultBetMapInExt item or null templates into null, and null
        // never equals 4. For example, an item with 3 templates returns false and is left to
        // another delegate.
        return (item as? ResultBetMapInExt)?.templates?.size == 4
    }

    override fun onCreateViewHolder(parent: ViewGroup): BetDelegateR4Holder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemCoefficient4RConstraintBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BetDelegateR4Holder(binding)
    }

    /**
     * The hard cast relies on isForViewType having accepted only ResultBetMapInExt items. Any
     * other item type reaching here would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BetDelegateR4Holder, item: Any) {
        onBindViewHolder(
            holder = holder,
            resultId = eventId,
            helperData = item as ResultBetMapInExt,
            tvName = holder.tvName,
            tvCoeff = holder.tvCoeff,
            containers = holder.containers,
            indicatorView = holder.indicatorView,
            currGivesView = holder.currGivesView,
            view = holder.view,
            delimiterViews = holder.delimiterView,
            basketCallback = basketCallback,
            currentBetCancelCallback = currentBetCancelCallback,
            cancelCurrentItemRequests = cancelCurrentItemRequests,
            event = event,
            isLive = isLive,
            onBetClicked = onBetClicked
        )
    }

    /**
     * The recycled holder goes to the helper, which takes care of per-row cleanup for this
     * delegate.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }
}
