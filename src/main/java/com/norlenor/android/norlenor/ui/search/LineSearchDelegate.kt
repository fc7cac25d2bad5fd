/*
 * Binds event rows in search results. isForViewType accepts a LineResultsEventsDataObject only
 * while its expandedGroupId is expanded in the shared itemsExpanded listener, so events of a
 * collapsed group are not claimed here. Binding sets the sport color and date, highlights comment
 * inside homeTeamName and shows a delimiter only between consecutive events. It also keeps the
 * checkbox in step with checkedMap, which records selections across rebinds and defaults to an
 * empty map owned by this delegate.
 */
package com.norlenor.android.norlenor.ui.search

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemSearchEventBinding

class LineSearchDelegate(
    private val itemClick: (Long) -> Unit,
    private val checkedMap: HashMap<LineResultsEventsDataObject, Boolean>  = hashMapOf(),
    private val itemsExpanded: ChampionshipsExpandedListener<Int>
) :
    AbstractAdapterDelegate<Any, Any, LineEventLineChampsDelegateHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): LineEventLineChampsDelegateHolder {

        val binding = ItemSearchEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LineEventLineChampsDelegateHolder(binding)
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        when (item) {
            is LineResultsEventsDataObject -> {
                itemsExpanded.isExpanded(item.expandedGroupId)
            }
            else -> {
                false
            }
        }

    override fun onBindViewHolder(holder: LineEventLineChampsDelegateHolder, item: Any,  items: List<Any>, position: Int) {
        item as LineResultsEventsDataObject

        // A null idSport falls back to the color of sport 1.
        val sportColor = item.idSport?.toInt()?.getSportColor() ?: 1.getSportColor()
        holder.sportColor.setBackgroundColor(sportColor)
        // dateInString goes to TimeUtil.getTime with both patterns and MOSCOW_TIME_ZONE. A null
        // date leaves the text empty.
        holder.tvDate.text = if (item.dateInString != null) {
            TimeUtil.getTime(item.dateInString!!, "dd.MM.yy, HH:mm", MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm")
        } else ""
        val spannableString = SpannableString(item.homeTeamName ?: "")
        // The match ignores case. A null comment gives an empty span at 0, and a null homeTeamName
        // gives -1, so no span is set.
        val eventPosition = item.homeTeamName?.indexOf(item.comment ?:"", 0, true) ?: -1
        val eventPositionEnd = eventPosition + (item.comment?.length ?: 0)
        if (eventPosition != -1) {
            spannableString.setSpan(
                BackgroundColorSpan(
                    holder.tvDate.context.resources.getColor(R.color.app_theme_color_bright_yellow)
                ),
                eventPosition,
                eventPositionEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.tvName.text = spannableString
        // Tapping anywhere on the row clicks the checkbox, which toggles it and runs its listener.
        holder.view.setOnClickListener { holder.chbSelectEvent.performClick() }

        // The delimiter shows only if the next item is also an event. For example, position 3 of 5
        // items checks items[4], while the last row always hides it.
        holder.delimiterView.visibility = if (items.size > position + 1) {
            if (items[position + 1] is LineResultsEventsDataObject) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }

        // The lookup is keyed by the item object itself, so it relies on that class's equals and
        // hashCode. An item with no entry shows unchecked.
        holder.chbSelectEvent.isChecked = checkedMap[item] ?: false
        holder.chbSelectEvent.setOnClickListener {
            // The checkbox has already toggled when its click listener runs, so the new state is
            // stored. itemClick then gets idEvent, or 0 when it is null.
            checkedMap[item] = holder.chbSelectEvent.isChecked
            itemClick(item.idEvent ?: 0)
        }
    }
}
