/*
 * Adapts the current-event row for a bet summary by inflating item_current_event_deprecated into a
 * SummaryBetEventDelegateHolder. It then recolours that row from event status codes. Binding runs
 * the parent's logic first. The strip colour comes from the parent status, parentSt, and the
 * result text colour from the event's own status, st. In both, 2 gives green, 4 gives gray and any
 * other value gives eventScoreColor.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.network.response.BetEvent

import java.util.HashMap

class SummaryBetEventDelegateDeprecated(itemsExpandedMap: HashMap<Long, Boolean>) : CurrentBetEventDelegateDeprecated(itemsExpandedMap) {
    override fun onCreateViewHolder(parent: ViewGroup): CurrentBetEventDelegateHolder {
        return SummaryBetEventDelegateHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_current_event_deprecated, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CurrentBetEventDelegateHolder, item: Any, items: List<Any>, position: Int) {
        super.onBindViewHolder(holder, item, items, position)
        val event = item as BetEvent
        holder as SummaryBetEventDelegateHolder
    }

    /**
     * Strip and score text are coloured separately. An event with parentSt 2 and st 4, for
     * example, gets a green strip but gray result text.
     */
    override fun setWinColor(item: BetEvent, holder: CurrentBetEventDelegateHolder) {
        // The smart cast makes the result view reachable and fails with ClassCastException for a
        // holder of another type.
        holder as SummaryBetEventDelegateHolder
        holder.winColor.setBackgroundColor(
            when (item.parentSt){
                2 -> holder.view.context.resources.getColor(R.color.app_theme_color_green)
                4 -> holder.view.context.resources.getColor(R.color.grayColor)
                else -> holder.view.context.resources.getColor(R.color.eventScoreColor)
            }
        )
        holder.tvEventResult.setTextColor(
            when (item.st){
                2 -> holder.view.context.resources.getColor(R.color.app_theme_color_green)
                4 -> holder.view.context.resources.getColor(R.color.grayColor)
                else -> holder.view.context.resources.getColor(R.color.eventScoreColor)
            }
        )
    }
}
