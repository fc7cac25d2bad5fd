/*
 * Shows bet markets that have exactly one visible template inside the full-event list. The full
 * bind hands the holder's view lists, the fixed event id and event, and the constructor callbacks
 * to the BetDelegateHelper onBindViewHolder. A payload-only bind repeats that work only when the
 * first payload Bundle reports changed coefficients. Recycling is passed to the helper. The
 * callback and listener maps come from the caller, so entries written during binding are shared
 * with it.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemCoefficient1FullEventV2Binding
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsProvider
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetDelegateHelper
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetItemBackgroundInfo
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

class BetsDelegate1FullEventV2(
    private val eventId: Long,
    private val basketCallback: (
        eventId: Int,
        coefficient: Double,
        betName: String,
        betType: String,
        isAddBetToBasket: Boolean,
        successCallback: (list: List<BasketItem>) -> Unit,
        errorCallback: ((throwable: Throwable, fatal: Boolean) -> Unit),
        succAddedToBasket: () -> Unit,
        timeStartMillis: Long,
        analyticsData: BetClickAnalyticsData,
    ) -> Unit,
    private val currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    private val cancelCurrentItemRequests: (eventId: Long) -> Unit,
    override val eventListeners: HashMap<String, DelegateBetEventListener> = hashMapOf(),
    private val event: LineResultsEventsDataObject,
    override val onViewSubscription: HashMap<String, BasketCallbackInvoke>,
    override val searchTextDelivery: SearchTextDelivery,
    private val isLive: Int?,
    private val betClickAnalyticsProvider: IBetClickAnalyticsProvider,
    private val onBetClicked: (OnBetClickedData) -> Unit
) : AbstractAdapterDelegate<Any, Any, CoefficientDelegateFullEventHolder1V2>(), BetDelegateHelper {

    /**
     * Every row from this delegate uses the fixed v2 standard background, whatever the item holds.
     */
    override val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDART_V2

    /**
     * Returns false for any item that is not a ResultBetMapInExt, that has null templates, or that
     * is hidden. For example, an item with 3 templates fails the size == 1 check and is left for
     * another delegate to claim.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return (item as? ResultBetMapInExt)?.let{ betModel ->
            betModel.templates?.let{
                it.size == 1 && !betModel.isHide
            }
        } ?: false
    }

    override fun onCreateViewHolder(parent: ViewGroup): CoefficientDelegateFullEventHolder1V2 {
        val binding = ItemCoefficient1FullEventV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Setting even an empty listener makes the delimiter clickable, so taps on it are consumed
        // there and not passed to the views behind it.
        binding.delimiterView.setOnClickListener{
            //Событие для перекрытия клика на ивент
        }
        return CoefficientDelegateFullEventHolder1V2(binding)
    }

    /**
     * The unchecked cast depends on isForViewType having accepted this item first; any other type
     * would throw ClassCastException here.
     */
    override fun onBindViewHolder(
        holder: CoefficientDelegateFullEventHolder1V2,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        (item as ResultBetMapInExt).also{ model ->
            onBindViewHolder(
                holder,
                eventId,
                model,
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
                isLive,
                betClickAnalyticsProvider = betClickAnalyticsProvider,
                onBetClicked = onBetClicked
            )
        }
    }

    /**
     * Partial update path: with an empty payload list this override does nothing. Only the first
     * payload is read, and it must be a Bundle, or the cast throws.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        payloads.takeIf{ it.isNotEmpty() }
            ?.let {
                // A safe cast is used here, so an item of the wrong type simply skips the rebind
                // instead of failing.
                val model = item as? ResultBetMapInExt
                val h = holder as CoefficientDelegateFullEventHolder1V2
                // Rebind only when the payload reports changed coefficients
                if ((it[0] as Bundle).containsKey("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG") && model != null) {
                    // The analytics provider is not passed on this path, so the helper's default
                    // for that parameter applies, unlike the full bind above.
                    onBindViewHolder(
                        h,
                        eventId,
                        model,
                        h.tvName,
                        h.tvCoeff,
                        h.containers,
                        h.indicatorView,
                        h.currGivesView,
                        h.view,
                        h.delimiterView,
                        basketCallback,
                        currentBetCancelCallback,
                        cancelCurrentItemRequests,
                        event,
                        isLive,
                        onBetClicked = onBetClicked
                    )
                }
            }
    }

    /**
     * Recycle cleanup for the holder is done entirely by the helper, so whatever binding attached
     * to the views is released there.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycledHelper(holder)
    }

}
