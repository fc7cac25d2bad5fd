/*
 * Draws a dependent event row in a line list, but only while both its championship and its main
 * event are expanded. On the first bind for an event, it builds a DelegationAdapter of bet
 * delegates and caches it in the shared adapters map under idEvent. It then feeds that adapter the
 * event's mainList, or shows a count of extra bets if the list is empty. Basket additions and bet
 * cancels go through presenter. A forward horizontal scroll of the outcome list logs one analytics
 * event per event id, tracked in wasSendScrollAction. The payload bind only acts on the
 * outcome-removal tag, by refreshing the nested adapter.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.BetScrollEventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsDestinationProvider
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.IDepEventsExpandedListener
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.databinding.ItemDepEventWithCommentRBinding
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData

/**
 * Payload key of a diff that removed outcomes from a line event row.
 */
const val LINE_REMOVING_OUTCOME_EVENT_DIFF_TAG = "LINE_REMOVING_OUTCOME_EVENT_DIFF_TAG"

class LineDepEventRDelegate(
    val itemClick: (champId: Long, eventId: Long) -> Unit,
    val adapters: HashMap<Long, DelegationAdapter<Any>>,
    val presenter: IBasketPresenter,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    val currentBetCancelCallback: HashMap<Long, (() -> Unit)?> = HashMap(),
    private val depItemsExpanded: IDepEventsExpandedListener<Long>,
    private val lineAnalyticsManager: ILineAnalyticsManager?,
    private val lineAnalyticsDestinationProvider: LineAnalyticsDestinationProvider?,
    private val wasSendScrollAction: HashSet<Long>,
    private val onBetClicked: (onBetClickedData: OnBetClickedData?) -> Unit
) : AbstractAdapterDelegate<Any, Any, LineDepEventLineRDelegateHolder>() {
    /**
     * Accepts only a LineResultsEventsDataObject that meets four conditions: its championship is
     * expanded, team_type_f is null or non-zero, depends is non-empty, and mainEventId is expanded
     * in depItemsExpanded. For example, team_type_f = 0 rejects the row even when both parts are
     * expanded.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item !is LineResultsEventsDataObject) return false

        return (itemsExpanded.isExpanded(item.idChamp)
                && (item.team_type_f == null || item.team_type_f != 0)
                && (!item.depends.isNullOrEmpty() && depItemsExpanded.isExpanded(item.mainEventId)))
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineDepEventLineRDelegateHolder {
        val binding = ItemDepEventWithCommentRBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LineDepEventLineRDelegateHolder(binding)
    }

    /**
     * One pool per delegate instance, shared by every holder it binds, so nested outcome lists can
     * reuse each other's recycled views.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    override fun onBindViewHolder(
        holder: LineDepEventLineRDelegateHolder,
        item: Any,
        payLoads: List<Any>,
        position: Int
    ) {
        item as LineResultsEventsDataObject
        // The adapter and its delegates are created only on the first bind for an idEvent, and
        // later binds reuse them. The lambdas passed below therefore capture the item from that
        // first bind.
        if (adapters[item.idEvent] == null) {
            adapters[item.idEvent] = DelegationAdapter()
            // requestAddInBasket passes requestEventId to presenter.addInBasket, falling back to
            // the item's idEvent and then to 0, in both id positions. The lambda's last argument
            // is ignored and a literal 0 is passed in its own slot. The coefficient map starts
            // empty and maxBetSum is 0.
            val delegates = IBetMapHelper.getLineBetRDelegates(
                eventId = item.idEvent ?: 0L,
                requestAddInBasket = { scale, factorV, factorPT, delay, confident, callbackSuccess, callbackFailed, callbackComplete, requestEventId, _ ->
                    presenter.addInBasket(
                        null, (requestEventId
                            ?: (item as LineResultsEventsDataObject).idEvent ?: 0), (requestEventId
                            ?: (item as LineResultsEventsDataObject).idEvent ?: 0),
                        scale, factorV, factorPT, 0, delay, confident, { callbackSuccess(it) },
                        callbackFailed, callbackComplete
                    )
                },
                currentBetCancelCallback = currentBetCancelCallback,
                cancelBetRequests = { eventId -> presenter.cancelBetRequests(eventId) },
                event = item,
                mapCoefFactor = HashMap<Any, Any>(),
                maxBetSum = 0,
                onBetClicked = onBetClicked
            )
            // Registers each returned delegate with the cached adapter's manager, in the order the
            // helper returned them.
            delegates.forEach {
                adapters[item.idEvent]?.manager?.addDelegate(it)
            }
        }
        // A null mainList counts as empty, so the row falls through to the extra-bet text.
        val mainList = item.mainList ?: emptyList()
        holder.apply {
            when {
                mainList.isNotEmpty() -> {
                    adapters[item.idEvent]?.replaceAll(
                        mainList
                    )
                    rvExt.visibility = View.VISIBLE
                    tvEventInfo.visibility = View.GONE
                }
                else -> {
                    // INVISIBLE rather than GONE keeps the space rvExt takes up in the layout.
                    rvExt.visibility = View.INVISIBLE
                    tvEventInfo.visibility = View.VISIBLE
                    // The count is countExt parsed as an int (0 if null or not numeric) plus the
                    // size of mainDops. For example, countExt "3" with two mainDops gives 5, which
                    // picks the plural form and is also the format argument.
                    val amountOfExt = (item.countExt?.toIntOrNull() ?: 0) +
                            (item.mainDops?.size ?: 0)
                    tvEventInfo.text = view.context.resources.getQuantityString(
                        R.plurals.event_status_only_extra_bet,
                        amountOfExt,
                        amountOfExt
                    )
                }
            }
        }
        holder.apply {
            // Set on every bind so a recycled holder still shares the pool, and the adapter is
            // attached after its content has been replaced above.
            rvExt.setRecycledViewPool(viewPool)
            rvExt.adapter = adapters[item.idEvent]
            tvComment.isVisible = !item.comment.isNullOrBlank()
            tvComment.text = item.comment
            // Only odinars_only equal to 1 shows the single-bet icon; null or any other value
            // hides it.
            when (item.odinars_only) {
                1 -> {
                    ivIsSingle.visibility = View.VISIBLE
                }
                else -> {
                    ivIsSingle.visibility = View.GONE
                }
            }
            // The listener is replaced on each bind so it reports the current item. A click does
            // nothing when idEvent or mainEventId is null, and mainEventId goes in as the champId
            // argument.
            view.setOnClickListener {
                val eventId = (item as LineResultsEventsDataObject).idEvent ?: return@setOnClickListener
                val champId = item.mainEventId ?: return@setOnClickListener
                itemClick.invoke(champId, eventId)
            }
            tvName.text = item.name_stat
        }
        // Logs only when scrollX grows and the event id is not null. Because wasSendScrollAction
        // is shared and never cleared here, each event id is logged at most once, even across
        // rebinds.
        holder.rvExt.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
            val eventId = (item as LineResultsEventsDataObject).idEvent

            if (oldScrollX < scrollX && eventId != null) {
                if (eventId !in wasSendScrollAction) {
                    lineAnalyticsManager?.logBetScrollEvent(
                        BetScrollEventAnalyticsData(
                            eventId = eventId,
                            destination = lineAnalyticsDestinationProvider?.getCurrentDestinationId()
                        )
                    )
                    wasSendScrollAction.add(eventId)
                }
            }
        }
    }

    /**
     * With empty payloads nothing happens. Only the first payload is read, and the nested adapter
     * is fully refreshed only if it is a Bundle holding the removal tag; any other payload is
     * ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payLoads: MutableList<Any>,
        item: Any?
    ) {
        if (payLoads.isEmpty()) return
        (holder as LineDepEventLineRDelegateHolder).apply {
            val payload = (payLoads[0] as? Bundle)

            if (payload?.containsKey(LINE_REMOVING_OUTCOME_EVENT_DIFF_TAG) == true) {
                rvExt.adapter?.notifyDataSetChanged()
            }
        }
    }
}
