/*
 * Binds a LiveStatLogResponse whose t is null to a centred row with one name, an optional icon and
 * an optional minute badge. The icon mapping repeats LiveStatDelegate's, but an unmapped tp hides
 * the icon instead of showing an arrow. LiveStatDelegateCenterHolder supplies the views, and each
 * row gets the constructor's click listener.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.LiveStatLogResponse
import com.norlenor.android.norlenor.databinding.ItemLiveStatCenterBinding

class LiveStatDelegateCenter(private val click: View.OnClickListener) : AbstractAdapterDelegate<Any, Any, LiveStatDelegateCenterHolder>() {

    /**
     * This null check on t is the complement of LiveStatDelegate's, so the two delegates never
     * both claim an item.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int) = item is LiveStatLogResponse && item.t == null

    override fun onCreateViewHolder(parent: ViewGroup) = ItemLiveStatCenterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false).let { LiveStatDelegateCenterHolder(it) }

    override fun onBindViewHolder(holder: LiveStatDelegateCenterHolder, item: Any, items: List<Any>, position: Int) {
        (item as LiveStatLogResponse).let { itemElem ->
            holder.view.setOnClickListener(click)

            val type = itemElem.tp
            val bracket = itemElem.br
            val sportId = itemElem.sportId

            // Icon for the event type; null hides the icon
            val drawable = when {
                // The first match wins, so the sport-specific tp 1 and tp 18 with br 1 checks must
                // stay above the general tp 1 and tp 18 branches.
                type == 1 && sportId == 7L -> R.drawable.ic_m_live_stat_icon_hockey_puck
                type == 1 -> R.drawable.ic_m_live_stat_icon_soccer_ball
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

            // A null name shows as empty text rather than leaving the previous row's name.
            holder.tvFirstTeam.text = itemElem.n ?: ""

            // Both branches set visibility explicitly, so a recycled row never keeps an earlier
            // item's icon state; GONE also removes the icon's space.
            if (drawable != null) {
                holder.ivFirstTeam.visibility = View.VISIBLE
                holder.ivFirstTeam.setImageResource(drawable)
            }
            else {
                holder.ivFirstTeam.visibility = View.GONE
            }

            // Rows with tp 18 use o and all others use m; for example, tp=18 with o=45 gives "45".
            val minString =
                if (type == 18) "${itemElem.o}" else "${itemElem.m}"

            // The badge is hidden only when the chosen value renders as empty text, and unlike
            // LiveStatDelegate no sport colour is set here.
            if (minString.isNotEmpty()) {
                holder.min.visibility = View.VISIBLE
                holder.min.text = minString
            }
            else {
                holder.min.visibility = View.GONE
            }
        }
    }
}
