/*
 * Draws the rows for single events of a bet in a delegated RecyclerView adapter, only while that
 * bet is marked expanded. The map of expanded bets is passed in by the owner, which changes it;
 * this class only reads it. isForViewType chooses the items, onCreateViewHolder inflates the row,
 * and onBindViewHolder fills its text, visibility, status icon and colors. The final stripe color
 * goes through an open method that subclasses can override.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.network.response.BetEvent

import java.util.HashMap

open class CurrentBetEventDelegateDeprecated(private val itemsExpandedMap: HashMap<Long, Boolean>) : AbstractAdapterDelegate<Any, Any, CurrentBetEventDelegateHolder>() {

    override fun isForViewType(
            item: Any,
            items: List<Any>,
            position: Int
    ): Boolean {
        // A missing key gives null, so only an explicit true passes; e.g. betId 5 absent from the
        // map means the event is not drawn here. Events with id_sstm "81" are never taken.
        return item is BetEvent
                && !TextUtils.equals(item.id_sstm, "81")
                && itemsExpandedMap[item.betId] == true
    }

    override fun onCreateViewHolder(parent: ViewGroup): CurrentBetEventDelegateHolder {
        // Passing the parent with attachToRoot false lets its layout params apply while
        // RecyclerView itself attaches the row.
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_current_event_deprecated,
                parent,
                false
        )
        return CurrentBetEventDelegateHolder(
                view
        )
    }

    override fun onBindViewHolder(
            holder: CurrentBetEventDelegateHolder,
            item: Any,
            items: List<Any>,
            position: Int
    ) {
        // The unchecked cast relies on isForViewType having accepted this item; any other type
        // would throw ClassCastException.
        val setItem = item as BetEvent

        holder.apply {
            // The server time is parsed with the input pattern and formatted in MOSCOW_TIME_ZONE;
            // a null time leaves the field empty.
            tvCurrentTime.text = setItem.dt_ev?.let { TimeUtil.getTime(it, "dd.MM.yy, HH:mm", timeZone = MOSCOW_TIME_ZONE, patternIn = "yyyy-MM-dd HH:mm:ss") } ?: ""
            tvChampName.text = setItem.name_ch ?: ""
            tvEventName.text = setItem.name_ev ?: ""
            tvBetName.text = setItem.symb ?: ""
            tvRate.text = RateUtils.formattedViewRate(setItem.kf)
        }

        // Runs through an open method so subclasses can change the stripe color without touching
        // the rest of the binding.
        setWinColor(setItem, holder)
        // The delimiter is shown only when the next item is another event
        if (items.size > position + 1 && items[position + 1] is BetEvent) {
            holder.delimiterView.visibility = View.VISIBLE
        } else {
            holder.delimiterView.visibility = View.GONE
        }

        // Only the value 1 shows the live icon; null or any other value hides it.
        if (setItem.is_live != 1) {
            holder.ivLive.visibility = View.GONE
        } else {
            holder.ivLive.visibility = View.VISIBLE
        }

        if (setItem.sc_ev_full != null) {
            holder.tvScore.visibility = View.VISIBLE
            holder.delimiterScoreView.visibility = View.VISIBLE
            holder.tvScore.text = setItem.sc_ev_full.toHtmlText()
        } else {
            holder.tvScore.visibility = View.GONE
            // INVISIBLE keeps the delimiter's space in the layout, while the score text collapses
            // with GONE.
            holder.delimiterScoreView.visibility = View.INVISIBLE
        }
        // Every branch sets both the icon and the score color, so a recycled row never keeps a
        // previous event's state; null or unknown st values use the neutral ring.
        when (setItem.st){
            2 -> {
                holder.ivEventType.setImageResource(R.drawable.ic_bet_success)
                holder.tvScore.setTextColor(holder.tvScore.context.resources.getColor(R.color.app_theme_color_green))
            }
            3 -> {
                holder.ivEventType.setImageResource(R.drawable.ic_bet_less)
                holder.tvScore.setTextColor(holder.tvScore.context.resources.getColor(R.color.eventScoreColor))
            }
            4 -> {
                holder.ivEventType.setImageResource(R.drawable.ic_bet_cancel)
                holder.tvScore.setTextColor(holder.tvScore.context.resources.getColor(R.color.grayColor))
            }
            else -> {
                holder.ivEventType.setImageResource(R.drawable.gray_ring_background)
                holder.tvScore.setTextColor(holder.tvScore.context.resources.getColor(R.color.app_theme_color_black))
            }
        }
    }

    /**
     * For a non-VIP event the stripe is always blue. For a VIP event, st_vip 0 gives gray, 3 gives
     * eventScoreColor, and anything else, including null, gives blue; e.g. is_vip 1 with st_vip 3
     * is colored eventScoreColor.
     */
    open fun setWinColor(item: BetEvent, holder: CurrentBetEventDelegateHolder) {
        if (item.is_vip != 1) {
            holder.winColor.setBackgroundColor(holder.view.context.resources.getColor(R.color.app_theme_checked_blue))
        } else {
            when (item.st_vip) {
                0 -> holder.winColor.setBackgroundColor(holder.view.context.resources.getColor(R.color.grayColor))
                3 -> holder.winColor.setBackgroundColor(holder.view.context.resources.getColor(R.color.eventScoreColor))
                else -> holder.winColor.setBackgroundColor(holder.view.context.resources.getColor(R.color.app_theme_checked_blue))
            }
        }
    }
}
