/*
 * Binds unhidden bet rows whose ResultBetMapInExt carries more than two templates to the
 * four-coefficient full-event layout. isForViewType picks the items and onCreateViewHolder
 * inflates the row. Both bind paths hand the holder's views, plus the constructor's callbacks,
 * cancel map, event and isLive, to the shared BetDelegateHelper onBindViewHolder. A full bind
 * first runs checkNextItem against the item list. A partial bind refreshes only when the first
 * payload Bundle carries the coefficient-changed key, and recycled holders go to
 * onViewRecycledHelper.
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
import com.norlenor.android.norlenor.databinding.ItemCoefficient4FullEventConstrainsBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsProvider
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * Apart from eventId, the constructor values are only forwarded to helper calls. eventListeners,
 * onViewSubscription and searchTextDelivery are overrides of members the base types declare.
 */
class BetsDelegate4FullEvent(
    private val eventId: Long,
    private val basketCallback: (matchId: Int, coefficient: Double, matchInfo: String,
                                 matchInfo2: String, isBlocked: Boolean,
                                 sueccess: (MutableList<BasketItem>)->Unit, error: (th: Throwable, isNeedReset: Boolean)->Unit,
                                 finalizeCallback: (()->Unit)?, eventId: Long,
                                 betClickAnalyticsData: BetClickAnalyticsData) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (()->Unit)?>,
    private val cancelCurrentItemRequests: (eventId: Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive: Int?,
    private val betClickAnalyticsProvider: IBetClickAnalyticsProvider,
    private val onBetClicked: (OnBetClickedData) -> Unit
) : AbstractAdapterDelegate<Any, Any, BetDelegateFullEvent4Holder>(), BetDelegateHelper{
    override fun onCreateViewHolder(parent: ViewGroup): BetDelegateFullEvent4Holder {
        val binding = ItemCoefficient4FullEventConstrainsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // empty listener: the delimiter consumes clicks without doing anything
        binding.delimiterView.setOnClickListener { }
        return BetDelegateFullEvent4Holder(binding)
    }

    /**
     * A null templates list counts as size 0 and yields false. Three templates with isHide false
     * yield true. A bet with two templates, or any hidden bet, is not matched here.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return if (item is ResultBetMapInExt) {
            item.run {
                ((templates?.size ?: 0) > 2) && !isHide
            }
        } else {
            false
        }
    }

    override fun onBindViewHolder(
        holder: BetDelegateFullEvent4Holder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The unchecked cast relies on isForViewType having routed only ResultBetMapInExt items to
        // this delegate.
        val bet = item as ResultBetMapInExt
        // checkNextItem is given adapterPosition and the whole list so it can inspect the
        // neighbouring item; the payload bind below skips this call.
        checkNextItem(holder.view, holder.adapterPosition, items)
        // The arguments are positional and must keep the helper's parameter order. This full bind
        // is the path that passes betClickAnalyticsProvider.
        onBindViewHolder(holder , eventId, bet, holder.tvName, holder.tvCoeff, holder.containers,
            holder.indicatorView,  holder.currGivesView, holder.view, holder.delimiterView,
            basketCallback, currentBetCancelCallback, cancelCurrentItemRequests, event, isLive,
            betClickAnalyticsProvider = betClickAnalyticsProvider, onBetClicked = onBetClicked)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        // An empty payload list returns without touching the holder's views.
        if (payloads.isEmpty()) return

        // as? gives null for any other item type, so the let block below then does nothing.
        val bet = item as? ResultBetMapInExt
        val payloadsHolder = holder as BetDelegateFullEvent4Holder
        (payloads[0] as Bundle).run {
            when {
                // Only the coefficient-changed key triggers a rebind with the same views and
                // callbacks. Any other key falls through the when and leaves the row unchanged.
                containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG") -> {
                    bet?.let {
                        onBindViewHolder(holder, eventId, it, payloadsHolder.tvName,
                            payloadsHolder.tvCoeff, payloadsHolder.containers,
                            payloadsHolder.indicatorView, payloadsHolder.currGivesView,
                            payloadsHolder.view, payloadsHolder.delimiterView, basketCallback,
                            currentBetCancelCallback, cancelCurrentItemRequests, event, isLive,
                            onBetClicked = onBetClicked
                        )
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }
}
