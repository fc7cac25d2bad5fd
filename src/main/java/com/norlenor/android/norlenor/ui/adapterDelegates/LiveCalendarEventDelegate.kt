/*
 * Renders calendar events in a mixed RecyclerView list that also holds championship headers. It
 * claims only EventResponse items whose group is expanded, inflates the redesigned layout and
 * binds the name, sport colour, text colour, stream state, and the comment or channel line. The
 * delimiter and the shadow depend on the item that follows, so their result changes when
 * neighbours change. The whole row and the extra icon each report clicks through their own
 * callback.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.LiveCalendarEventDelegateHelper
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.databinding.ItemLiveCalendarEventRedesignBinding
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType

class LiveCalendarEventDelegate(
    private val type: ChampionshipsType,
    private val liveCalendarFullEventClick: (EventResponse) -> Unit,
    private val liveCalendarStatEventClick: (EventResponse) -> Unit,
    private val itemsExpanded: ChampionshipsExpandedListener<String>
) : AbstractAdapterDelegate<Any, Any, LiveCalendarEventDelegateHolder>() {

    /**
     * The result is read from itemsExpanded on each call. Events in a collapsed group return
     * false, so this delegate does not take them.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is EventResponse && itemsExpanded.isExpanded(item.champGroupId)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveCalendarEventDelegateHolder {
        val binding = ItemLiveCalendarEventRedesignBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return LiveCalendarEventDelegateHolder(binding = binding)
    }

    override fun onBindViewHolder(
        holder: LiveCalendarEventDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on isForViewType having matched only EventResponse. Any other item type
        // would throw ClassCastException.
        item as EventResponse

        // The stats icon shows only when statLink is non-null. The click listener below is
        // attached either way.
        if (item.statLink == null) {
            holder.ivExtra.isVisible = false
        } else {
            holder.ivExtra.isVisible = true
        }

        // Listeners are reassigned on every bind, so a recycled holder calls back with the item it
        // currently shows.
        holder.ivExtra.setOnClickListener {
            liveCalendarStatEventClick.invoke(item)
        }

        // The delimiter shows only when the next item is also an event. For example, position 3 in
        // a list of 5 shows it when items[4] is an EventResponse, and the last item never shows
        // it.
        holder.delimiterView.isVisible = if (items.size > position + 1) {
            items[position + 1] is EventResponse
        } else {
            false
        }

        if (item.awayTeamName != null) {
            holder.tvName.text = "${item.homeTeamName} - ${item.awayTeamName}"
        } else {
            holder.tvName.text = item.homeTeamName.toString()
        }

        val sportId = item.sportId
        // A null sportId falls back to 1 before the colour is looked up.
        val color = getSportColor(sportId?.toInt() ?: 1)
        holder.viewColor.setBackgroundColor(color)

        holder.itemView.setOnClickListener {
            liveCalendarFullEventClick.invoke(item)
        }

        // The string "1" selects the black-or-white colour. Any other value, null included,
        // selects gray.
        if (item.isInLine == "1") {
            holder.tvName.setTextColor(
                ContextCompat.getColor(
                    holder.tvName.context,
                    R.color.text_black_or_white_color
                )
            )
        } else {
            holder.tvName.setTextColor(
                ContextCompat.getColor(
                    holder.tvName.context,
                    R.color.text_gray_or_light_gray_color
                )
            )
        }

        LiveCalendarEventDelegateHelper.setStreamVisibility(holder.binding, item)

        // This uses adapterPosition rather than the position argument. When the holder has no
        // position, or the item is the last one, shadowView keeps whatever visibility it had
        // before.
        if (holder.adapterPosition != RecyclerView.NO_POSITION && (holder.adapterPosition + 1) < items.size) {
            if (items.isNotEmpty()) {
                // The shadow shows when the next item is either kind of championship header, which
                // marks the end of this event's group.
                when (items[holder.adapterPosition + 1]) {
                    is ChampionshipResponse -> {
                        holder.shadowView.visibility = View.VISIBLE
                    }
                    is ResultChampionshipResponse -> {
                        holder.shadowView.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.shadowView.visibility = View.GONE
                    }
                }
            }
        }

        val commentString = item.commentString.orEmpty()
        // tvChannelEvent takes precedence over tvChannel. For example, comment "A" with channel
        // "B" gives "A\nB", a channel alone gives "B", and both empty hides the view.
        val tvChannelEvent = item.tvChannelEvent ?: item.tvChannel.orEmpty()
        var sCommentLine: String = ""
        if (commentString != "") {
            sCommentLine += commentString
        }
        if (tvChannelEvent != "") {
            sCommentLine += if (sCommentLine != "") {
                "\n" + tvChannelEvent
            } else {
                tvChannelEvent
            }
        }
        // tvAdditionalInfo is nullable, so these ?. calls do nothing when the layout lacks it.
        if (sCommentLine == "") {
            holder.tvAdditionalInfo?.visibility = View.GONE
        } else {
            holder.tvAdditionalInfo?.visibility = View.VISIBLE
            holder.tvAdditionalInfo?.text = sCommentLine
        }
    }
}
