/*
 * A RecyclerView adapter delegate that claims unhidden ResultBetMapInExt rows with more than two
 * templates and draws them in a four-slot horizontal coefficient layout. onCreateViewHolder
 * inflates that layout into a HorizontalBetDelegateFullEvent4Holder. Both bind paths pass the
 * holder's per-slot view lists and the constructor's callbacks and event data to the inherited
 * multi-argument onBindViewHolder. A full bind first runs checkNextItem. A payload bind repeats
 * the same call only when the first payload flags changed coefficients.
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
import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient4FullEventConstrainsBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * eventId, event and isLive are not changed here and go unchanged into every bind, so all rows
 * drawn by one delegate share the same event context.
 */
class HorizontalBetDelegate4FullEvent (
    private val eventId: Long,
    private val basketCallback: (id: Int?, cf: Double?, name:String?, event_top_name:String?, isRegister: Boolean, onCompleteReload: ((events: List<BasketItem>) -> Unit), onErrorReload: ((it: Throwable, isRegister: Boolean) -> Unit)?, onCompletePlaceBet: (() -> Unit)? ,live: Long?, analyticsData: BetClickAnalyticsData?) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests:(betId: Long?) -> Unit,
    eventListeners:HashMap<String, DelegateBetEventListener> = HashMap(),
    private val event: LineResultsEventsDataObject,
    onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    searchTextDelivery: SearchTextDelivery,
    private val isLive:Int?,
    private val onBetClicked:(OnBetClickedData) -> Unit
):
    AbstractAdapterDelegate<Any,Any,HorizontalBetDelegateFullEvent4Holder>(),
    BetDelegateHelper {

    /**
     * These assignments store references, so the caller's own HashMap instances are the ones the
     * helper reads and writes, not copies.
     */
    override val eventListeners: HashMap<String, DelegateBetEventListener> = eventListeners
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke> = onViewSubscription
    override val searchTextDelivery: SearchTextDelivery = searchTextDelivery
    /**
     * The getter returns VIDEO on every access, so this delegate always reports the same
     * background style.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.VIDEO
    /**
     * A row is claimed only if it is a ResultBetMapInExt and is not hidden. A null templates list
     * counts as 0. For example, 3 templates and isHide false gives true, while 2 templates or null
     * gives false.
     */
    override fun isForViewType(item: Any,items: List<Any>,position: Int): Boolean {
        return if (item is ResultBetMapInExt) (item.templates?.size ?:0)>2 && !item.isHide
        else false
    }

    override fun onCreateViewHolder(parent: ViewGroup): HorizontalBetDelegateFullEvent4Holder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val view = ItemHorizontalCoefficient4FullEventConstrainsBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return HorizontalBetDelegateFullEvent4Holder(view)
    }

    override fun onBindViewHolder(
        holder: HorizontalBetDelegateFullEvent4Holder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast depends on isForViewType having matched only ResultBetMapInExt items for this
        // delegate.
        val ext = item as ResultBetMapInExt
        // The holder's current adapter position and the whole list go to checkNextItem before the
        // row is drawn. The position parameter is not used for this.
        checkNextItem(holder.view,holder.adapterPosition,items)
        onBindViewHolder(holder, eventId,ext, holder.tvName, holder.tvCoeff, holder.containers, holder.indicatorView, holder.currGivesView,
            holder.view,holder.delimiterView, basketCallback, currentBetCancelCallback, cancelCurrentItemRequests,
            event = event, isLive = isLive, onBetClicked = onBetClicked
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any,
    ) {
        // With no payloads this overload does nothing, so it handles only partial updates.
        if (payloads.isEmpty()) return
        val ext = if (item is ResultBetMapInExt) item else null
        val vh = holder as HorizontalBetDelegateFullEvent4Holder
        // Only the first payload is read, and it must be a Bundle. Any later payloads are ignored.
        val diffData = payloads[0] as Bundle
        // The row is redrawn only when the diff Bundle has the coefficient-change key and the item
        // is a ResultBetMapInExt. In any other case the bound views stay as they are.
        if (diffData.containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG") && ext != null) {
            onBindViewHolder(
                holder,
                eventId,
                ext,
                vh.tvName,
                vh.tvCoeff,
                vh.containers,
                vh.indicatorView,
                vh.currGivesView,
                vh.view,
                vh.delimiterView,
                basketCallback,
                currentBetCancelCallback,
                cancelCurrentItemRequests,
                event,
                isLive,
                onBetClicked = onBetClicked
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

}
