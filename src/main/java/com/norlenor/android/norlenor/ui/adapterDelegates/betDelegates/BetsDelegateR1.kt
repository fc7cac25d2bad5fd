/*
 * Renders bet rows with exactly one template using the single-coefficient R layout. isForViewType
 * selects the items and onCreateViewHolder wraps the inflated binding in a
 * CoefficientDelegateRHolder1. onBindViewHolder passes that holder's views, with the constructor's
 * callbacks, cancel map, event and isLive, into the BetDelegateHelper bind routine.
 * betItemBackgroundInfo reports STANDARD_R, and recycled holders are handed to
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
import com.norlenor.android.norlenor.databinding.ItemCoefficient1RConstraintBinding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * When omitted, searchTextDelivery defaults to a fresh SearchTextDelivery per delegate instance
 * and eventListeners to a new empty map. So such delegates share neither with other delegates.
 */
class BetsDelegateR1(
    private val eventId: Long,
    private val basketCallback: (matchId: Int, coefficient: Double, matchInfo: String,
                                 matchInfo2: String, isBlocked: Boolean,
                                 sueccess: (MutableList<BasketItem>)->Unit, error: (th: Throwable, isNeedReset: Boolean)->Unit,
                                 finalizeCallback: (()->Unit)?, eventId: Long,
                                 betClickAnalyticsData: BetClickAnalyticsData) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (()->Unit)?>,
    private val cancelCurrentItemRequests: (eventId: Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery = SearchTextDelivery(),
    private val isLive: Int?,
    private val onBetClicked: (OnBetClickedData) -> Unit
) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateRHolder1>(), BetDelegateHelper{
    /**
     * The getter returns STANDARD_R on every access, fixing the background variant reported for
     * rows from this delegate.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDARD_R

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

    /**
     * templates?.size == 1 is false for null templates, since null is not equal to 1, and false
     * for two or more templates. Unlike the full-event delegate, isHide is not checked.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        item is ResultBetMapInExt && item.templates?.size == 1

    override fun onCreateViewHolder(parent: ViewGroup)
            = CoefficientDelegateRHolder1(
        ItemCoefficient1RConstraintBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * This overload receives no items list, so no checkNextItem call is made and no analytics
     * provider is passed. The cast depends on isForViewType having accepted only
     * ResultBetMapInExt.
     */
    override fun onBindViewHolder(
        holder: CoefficientDelegateRHolder1,
        item: Any
    ) {
        val bet = item as ResultBetMapInExt
        onBindViewHolder(holder ,eventId, bet, holder.tvName, holder.tvCoeff, holder.containers,
            holder.indicatorView,  holder.currGivesView, holder.view, holder.delimiterView,
            basketCallback, currentBetCancelCallback, cancelCurrentItemRequests, event, isLive,
            onBetClicked = onBetClicked
        )
    }
}
