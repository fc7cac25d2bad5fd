/*
 * Binds a LiveStatLogResponse with a non-null t to a two-sided row. When t equals 1, the name and
 * icon go on the first-team side; any other value puts them on the second-team side. The icon is
 * chosen from tp, br and sportId. The minute badge shows o or m and is coloured by sport.
 * LiveStatDelegateHolder supplies the views, and every row gets the constructor's click listener.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.dataClasses.LiveStatLogResponse
import com.norlenor.android.norlenor.databinding.ItemLiveStatBinding

class LiveStatDelegate(private val click: View.OnClickListener) : AbstractAdapterDelegate<Any, Any, LiveStatDelegateHolder>() {

    /**
     * A non-null t is the split with LiveStatDelegateCenter, which takes a null t, so each
     * LiveStatLogResponse matches exactly one of the two delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int) = item is LiveStatLogResponse && item.t != null

    override fun onCreateViewHolder(parent: ViewGroup) = ItemLiveStatBinding
            .inflate(LayoutInflater.from(parent.context), parent, false).let { LiveStatDelegateHolder(it) }

    /**
     * The cast relies on isForViewType having accepted the item first.
     */
    override fun onBindViewHolder(holder: LiveStatDelegateHolder, item: Any, items: List<Any>, position: Int) {
        (item as LiveStatLogResponse).let { itemElem ->
            holder.view.setOnClickListener(click)

            val type = itemElem.tp
            val bracket = itemElem.br
            val sportId = itemElem.sportId

            // Icon for the event type; null falls back to a side arrow
            val drawable = when {
                // The first true branch wins, so the sport-specific case must precede the general
                // one: tp=1, sportId=7 gives the puck, and tp=1, sportId=1 gives the ball.
                type == 1 && sportId == 7L -> R.drawable.ic_m_live_stat_icon_hockey_puck
                type == 1 -> R.drawable.ic_m_live_stat_icon_soccer_ball
                // Both tp 18 with br 1 cases, here and at the puck branch below, must stay above
                // the plain tp 18 branch, or they get the red cross: tp=18, br=1, sportId=1 gives
                // the ball, and tp=18, br=2 gives the red cross.
                type == 18 && bracket == 1 && sportId == 1L -> R.drawable.ic_m_live_stat_icon_soccer_ball
                type == 2 -> R.drawable.ic_m_live_stat_icon_yellow_card
                type == 3 -> R.drawable.ic_m_live_stat_icon_red_card
                type == 4 -> R.drawable.ic_m_live_stat_icon_change
                type == 7 -> R.drawable.ic_m_live_stat_icon_soccer_corner
                type == 5 -> R.drawable.ic_m_live_stat_icon_alarm
                type == 6 -> R.drawable.ic_m_live_stat_icon_alarm
                type == 8 -> R.drawable.ic_m_live_stat_icon_alarm
                type == 9 -> R.drawable.ic_m_live_stat_icon_alarm
                type == 25 -> R.drawable.ic_m_live_stat_icon_alarm
                type == 28 -> R.drawable.ic_m_live_stat_icon_alarm
                type == 18 && bracket == 1 && sportId == 7L -> R.drawable.ic_m_live_stat_icon_hockey_puck
                type == 18 -> R.drawable.ic_m_live_stat_icon_red_cross
                type == 34 -> R.drawable.ic_m_live_stat_icon_red_cross
                type == 29 -> R.drawable.ic_m_live_stat_icon_2min
                type == 30 -> R.drawable.ic_m_live_stat_icon_2min
                type == 31 -> R.drawable.ic_m_live_stat_icon_5min
                type == 32 -> R.drawable.ic_m_live_stat_icon_10min
                type == 33 -> R.drawable.ic_m_live_stat_icon_20min
                else -> null
            }

            // Only t equal to 1 selects the first side; t=2 or any other non-null value falls to
            // the else branch.
            if (itemElem.t == 1L) {
                holder.tvFirstTeam.text = itemElem.n
                // Both sides are written on every bind because holders are reused, and text or
                // visibility from an earlier row would otherwise remain.
                holder.tvSecondTeam.text = ""

                holder.ivFirstTeam.visibility = View.VISIBLE
                holder.ivFirstTeam.setImageResource(drawable ?: R.drawable.ic_arrow_left)

                // INVISIBLE rather than GONE keeps the unused icon's space, so both sides keep
                // their positions.
                holder.ivSecondTeam.visibility = View.INVISIBLE
            } else {
                holder.tvFirstTeam.text = ""
                holder.tvSecondTeam.text = itemElem.n

                holder.ivFirstTeam.visibility = View.INVISIBLE
                holder.ivSecondTeam.visibility = View.VISIBLE
                holder.ivSecondTeam.setImageResource(drawable ?: R.drawable.ic_arrow_right)
            }

            // Rows with tp 18 show o instead of m, each turned into text by a string template.
            holder.min.text =
                if (type == 18) "${itemElem.o}" else "${itemElem.m}"
            // A null sportId becomes 0 before getSportColor, and the result is set as the badge
            // background.
            holder.min.setBackgroundColor((sportId?.toInt() ?: 0).getSportColor())
        }
    }
}
