/*
 * Draws an expanded dependent-event row in the line list. It takes only
 * LineResultsEventsDataObject items whose championship (idChamp) and main event (mainEventId) are
 * both expanded, whose team_type_f is nonzero and whose depends list is non-empty. A full bind
 * fills in the rating badge, comment, single-only marker, sport colour and a nested horizontal
 * list of bet outcomes. Each nested adapter lives in the caller's adapters map under idEvent; it
 * is built with IBetMapHelper delegates on first bind and reused after that, and every nested list
 * shares one RecycledViewPool. Scroll analytics go out at most once per event, tracked in the
 * shared wasSendScrollAction set.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.analytics.lineAnalytics.BetScrollEventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsDestinationProvider
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.IDepEventsExpandedListener
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemLineDepEventBinding
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.recyclerDecorators.ExtBetDecorator
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData

open class LineDepEventDelegate(
    val itemClick: (mainEventId: Long, eventId: Long) -> Unit,
    val adapters: HashMap<Long, DelegationAdapter<Any>>,
    val presenter: IBasketPresenter,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    val currentBetCancelCallback: HashMap<Long, (() -> Unit)?> = HashMap(),
    private val depItemsExpanded: IDepEventsExpandedListener<Long>,
    private val lineAnalyticsManager: ILineAnalyticsManager?,
    private val lineAnalyticsDestinationProvider: LineAnalyticsDestinationProvider?,
    private val wasSendScrollAction: HashSet<Long>,
    val onBetClicked: (OnBetClickedData) -> Unit

): AbstractAdapterDelegate<Any, Any, LineDepEventLineChampsDelegateHolder>() {
    /**
     * One pool serves every nested outcome list bound by this delegate, so outcome views that
     * leave one row can be reused in another row.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * A null depends fails this check, because null == true is false. Both expansion listeners
     * must agree, so collapsing either the championship or the parent event hides this row.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        item is LineResultsEventsDataObject &&
                itemsExpanded.isExpanded(item.idChamp) &&
                item.team_type_f != 0 &&
                item.depends?.isNotEmpty() == true &&
                depItemsExpanded.isExpanded(item.mainEventId)

    override fun onCreateViewHolder(parent: ViewGroup): LineDepEventLineChampsDelegateHolder =
        LineDepEventLineChampsDelegateHolder(
            ItemLineDepEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: LineDepEventLineChampsDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val els: LineResultsEventsDataObject =
            item as LineResultsEventsDataObject

        // countExt is a string: "3" gives 3 and shows the badge, while null or "abc" gives 0 and
        // hides both views.
        val countExt: Int = els.countExt?.toIntOrNull() ?: 0
        if (countExt > 0) {
            holder.tvRaiting.text = els.countExt
            holder.tvRaiting.isVisible = true
            holder.ivRate.isVisible = true
        } else {
            holder.tvRaiting.isGone = true
            holder.ivRate.isGone = true
        }

        // The adapter is created only once per idEvent and kept in the caller-owned map, so a
        // later bind of the same event, even in another holder, reuses the adapter and the
        // delegates already added to it.
        if (adapters[els.idEvent] == null) {
            adapters[els.idEvent] = DelegationAdapter()
            // Bridges the outcome delegates to presenter.addInBasket and ignores the analytics
            // argument. A non-null addToBasketCheck replaces idEvent for both id arguments; if
            // both are null, 0 is passed.
            val addToBasketCallback: (
                marketTypeId: Int?,
                marketCf: Double?,
                labels: String?,
                symb: String,
                isLive: Boolean,
                callbackSuccess: (List<BasketItem>) -> Unit,
                callbackFailed: (e: Throwable?, isLive: Boolean) -> Unit,
                callbackComplete: () -> Unit,
                addToBasketCheck: Long?,
                betClickAnalyticsData: BetClickAnalyticsData
            ) -> Unit =
                { marketTypeFeedId, marketCoef, labels, symb, isLive, callbackSuccess, callbackFailed, callbackComplete, addToBasketCheck, _ ->

                    presenter.addInBasket(
                        null,
                        addToBasketCheck ?: els.idEvent ?: 0,
                        addToBasketCheck ?: els.idEvent ?: 0,
                        marketTypeFeedId,
                        marketCoef,
                        labels,
                        0,
                        symb,
                        isLive,
                        callbackSuccess = { callbackSuccess(it) },
                        callbackFailed = callbackFailed,
                        callbackComplete = callbackComplete
                    )

                }
            // The delegates for this nested list get a fresh, empty expanded map and
            // parentPosition 0.
            for (dels in IBetMapHelper.getLineBetDelegates(
                onBetClicked,
                els.idEvent ?: 0,
                addToBasketCallback,
                currentBetCancelCallback,
                { presenter.cancelBetRequests(it) },
                champsItem = els,
                expandedItems = HashMap(),
                parentPosition = 0,
            )) {
                adapters[els.idEvent]?.manager?.addDelegate(dels)
            }
        }

        // A null mainList and an empty one both take the else branch and show the extra-only
        // status text.
        if (els.mainList?.isEmpty() == false) {
            adapters[els.idEvent]?.replaceAll(els.mainList)
            holder.rvExt.isVisible = true
            holder.tvEventInfo.isGone = true
        } else {
            // isInvisible hides the list but keeps its space in the layout, unlike the isGone used
            // for the info text.
            holder.rvExt.isInvisible = true
            holder.tvEventInfo.isVisible = true
            holder.tvEventInfo.text =
                getTranslatableText(holder.view.context, EventStatus.EVENT_STATUS_ONLY_EXTRA.tagRes)
        }

        // Holders are recycled, so checking the decoration count stops ExtBetDecorator from being
        // added again on every bind.
        if(holder.rvExt.itemDecorationCount == 0) {
            holder.rvExt.addItemDecoration(ExtBetDecorator())
            holder.rvExt.setHasFixedSize(true)
        }

        holder.rvExt.setRecycledViewPool(viewPool)
        holder.rvExt.adapter = adapters[els.idEvent]
        // A null idSport falls back to sport id 1 for the colour.
        holder.sportColor.setBackgroundColor(
            getSportColor(els.idSport?.toInt() ?: 1)
        )

        holder.tvComment.isVisible = !els.comment.isNullOrBlank()
        holder.tvComment.text = els.comment
        holder.ivIsSingle.isVisible = els.odinars_only == 1

        // The click reaches itemClick only when both idEvent and mainEventId are non-null, and the
        // main id is passed first.
        holder.view.setOnClickListener {
            val event = item as LineResultsEventsDataObject
            event.idEvent?.let {
                event.mainEventId?.let { it1 ->
                    itemClick.invoke(it1, it)
                }
            }

        }

        holder.tvName.text = els.name_stat

        // Delimiter is shown only before a following event whose team_type_f is 0
        holder.delimiterView.isVisible =
            items.size > position + 1 &&
                    (items[position + 1] as? LineResultsEventsDataObject)?.team_type_f == 0

        // Only a rightward scroll (scrollX larger than oldScrollX) counts. The first one for an
        // event is logged, and its idEvent then goes into the shared set, so later scrolls and
        // rebinds stay silent; the set is updated even when the analytics manager is null.
        holder.rvExt.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
            val event = item as LineResultsEventsDataObject
            if(oldScrollX < scrollX && event.idEvent != null && !wasSendScrollAction.contains(event.idEvent)) {
                lineAnalyticsManager?.logBetScrollEvent(
                    BetScrollEventAnalyticsData(
                        event.idEvent,
                        lineAnalyticsDestinationProvider?.currentDestinationId
                    )
                )
                wasSendScrollAction.add(event.idEvent)
            }
        }
    }


    /**
     * Partial bind: with no payloads this method does nothing. Otherwise only the first payload is
     * read, and a Bundle carrying the removal key refreshes the whole nested adapter while the
     * row's other views are left as they are.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        if (payloads.isEmpty()) {
            return
        }
        val concreteHolder = holder as LineDepEventLineChampsDelegateHolder
        val bundle = payloads[0] as? Bundle
        if (bundle?.containsKey("LINE_REMOVING_OUTCOME_EVENT_DIFF_TAG") == true) {
            concreteHolder.rvExt.adapter?.notifyDataSetChanged()
        }
    }
}
