/*
 * Binds result rows for EventResponse items. The adapter uses this delegate only when the listener
 * reports the item's championship as expanded. onBindViewHolder then fills the time, title, main
 * and extra score, score colours, a statistics button, a divider and a sport colour strip. The
 * four-argument bind is used because the divider depends on the next list item.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.databinding.ItemLiveResultEventRedesignBinding
import com.norlenor.android.norlenor.network.response.EventResponse
import com.google.gson.Gson

class LiveResultsEventDelegate(
    private val itemsExpanded: IChampionshipsExpandedListener<in Long>,
    private val statsCallback: ((String) -> Unit)? = null
) : AbstractAdapterDelegate<Any, Any, LiveResultsEventDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Events whose champId is not reported as expanded are not claimed here.
        return item is EventResponse && itemsExpanded.isExpanded(item.champId)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveResultsEventDelegateHolder {
        return LiveResultsEventDelegateHolder(
            ItemLiveResultEventRedesignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: LiveResultsEventDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as EventResponse
        holder.ivExtra.visibility = View.GONE
        holder.tvTime.precomputeText(TimeUtil.getTimeResult(item.dateEvent))
        if (item.awayTeamName != null) {
            // With an away team the title is "home - away", using "?" for a missing home name.
            holder.tvName.text = "${item.homeTeamName ?: "?"} - ${item.awayTeamName}"
        } else {
            // Without either team name, the title falls back to "-" followed by the item
            // serialised with Gson.
            holder.tvName.text = item.homeTeamName ?: run {
                val json = try {
                    Gson().toJson(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "-$json"
            }
        }

        // The extra score is wrapped in parentheses unless it already starts with one: "2:1"
        // becomes "(2:1)", while "(2:1)" is kept as is. Null or empty gives "".
        val additional = if (!item.scoreAdditional.isNullOrEmpty()) {
            if (item.scoreAdditional?.startsWith('(') == true) {
                "${item.scoreAdditional ?: ""}"
            } else {
                "(${(item.scoreAdditional ?: "")})"
            }
        } else {
            ""
        }
        if (item.scoreEvent == null) {
            holder.tvScoring.visibility = View.GONE
        } else {
            holder.tvScoring.visibility = View.VISIBLE
            // Visibility depends on scoreEvent, but the text prefers score when it is non-null.
            holder.tvScoring.text = (item.score ?: item.scoreEvent)
        }
        holder.tvDopScore.text = additional.toHtmlText()
        // Status 1 gets the highlight score colours; any other or null status gets the default
        // text colours.
        if (item.status != null && item.status == 1) {
            holder.tvScoring.setTextColor(ContextCompat.getColor(holder.view.context, R.color.eventScoreColor))
            holder.tvDopScore.setTextColor(ContextCompat.getColor(holder.view.context, R.color.eventDopScoreColor))
        } else {
            holder.tvScoring.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_black_or_white_color))
            holder.tvDopScore.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_gray_or_light_gray_color))
        }
        holder.tvInfo.visibility = View.GONE

        // The icon shows only for a non-empty statLink. A tap passes the link to statsCallback, or
        // does nothing when no callback was given.
        if (item.statLink != null && item.statLink != "") {
            holder.ivStatistics.visibility = View.VISIBLE
            holder.ivStatistics.setOnClickListener {
                statsCallback?.invoke(item.statLink ?: "")
            }
        } else {
            holder.ivStatistics.visibility = View.GONE
        }

        // The divider shows only when a next item exists and is also an EventResponse. For
        // example, position 3 in a 5-item list checks items[4]; the last row never gets one.
        if (items.size > position + 1) {
            if (items[position + 1] is EventResponse) {
                holder.delimiterView.visibility = View.VISIBLE
            } else {
                holder.delimiterView.visibility = View.GONE
            }
        } else {
            holder.delimiterView.visibility = View.GONE
        }
        holder.viewColor.setBackgroundColor(
            getSportColor(
                item.sportId?.toInt() ?: 1
            )
        )
    }
}
