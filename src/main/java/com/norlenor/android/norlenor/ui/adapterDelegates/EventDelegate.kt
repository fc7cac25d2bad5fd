/*
 * Renders event rows under expanded championships. An EventResponse is claimed only when
 * itemsExpanded reports its champId as expanded, so events of collapsed championships are
 * declined. Binding fills in the time, team names, main and additional score, score colors chosen
 * by status, a separator shown only before another event, and the sport color stripe.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.databinding.ItemEventRedesignBinding
import com.norlenor.android.norlenor.network.response.EventResponse
import com.google.gson.Gson

class EventDelegate(
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    private val statsCallback: ((String) -> Unit)? = null,
) :
    AbstractAdapterDelegate<Any, Any, EventDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Items that are not an EventResponse return false before champId is read.
        item as? EventResponse? ?: return false
        return itemsExpanded.isExpanded(item.champId)
    }

    override fun onCreateViewHolder(parent: ViewGroup): EventDelegateHolder {
        return EventDelegateHolder(
            ItemEventRedesignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: EventDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as EventResponse

        // The extra icon is hidden on every bind, so recycled holders never show it.
        holder.ivExtra.visibility = View.GONE

        holder.tvTime.precomputeText(TimeUtil.getTimeResult(item.dateEvent))

        // When an away team exists the name reads "Home - Away", and a missing home name shows as
        // "?".
        if (item.awayTeamName != null) holder.tvName.text = "${item.homeTeamName ?: "?"} - ${item.awayTeamName}"
        else holder.tvName.text = item.homeTeamName ?: "-${
            try {
                Gson().toJson(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }"
        // The additional score is wrapped in parentheses unless it already starts with one. For
        // example, null or "" gives "", "(1:0)" stays as it is and "1:0" becomes "(1:0)". The
        // result is then rendered through toHtmlText.
        val dopScore =
            if (item.scoreAdditional.isNullOrEmpty()) "" else if(item.scoreAdditional?.startsWith('(') == true) item.scoreAdditional.orEmpty() else "(${item.scoreAdditional.orEmpty()})"

        // Visibility depends on scoreEvent, but the shown text prefers score and uses scoreEvent
        // only when score is null.
        if (item.scoreEvent == null) {
            holder.tvScoring.visibility = View.GONE
        } else {
            holder.tvScoring.visibility = View.VISIBLE
            holder.tvScoring.text = item.score ?: item.scoreEvent
        }
        holder.tvDopScore.text = dopScore.toHtmlText()

        // Status 1 uses the event score colors, and every other status uses the theme text colors.
        // Both branches set both views, so recycled rows never keep stale colors.
        if (item.status != 1) {
            holder.tvScoring.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_black_or_white_color))
            holder.tvDopScore.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_gray_or_light_gray_color))
        }
        else {
            holder.tvScoring.setTextColor(holder.view.context.resources.getColor(R.color.eventScoreColor))
            holder.tvDopScore.setTextColor(holder.view.context.resources.getColor(R.color.eventDopScoreColor))
        }

        // The separator shows only when a next item exists and is also an EventResponse. For
        // example, the last row of a 4-item list (position 3) hides it, and so does a row followed
        // by a championship header.
        if (items.size > position + 1) {
            if (items[position + 1] is EventResponse) {
                holder.delimiterView.visibility = View.VISIBLE
            } else {
                holder.delimiterView.visibility = View.GONE
            }
        } else {
            holder.delimiterView.visibility = View.GONE
        }
        // A missing sportId falls back to sport id 1 for the stripe color.
        holder.viewColor.setBackgroundColor(getSportColor(item.sportId?.toInt() ?: 1))
    }
}
