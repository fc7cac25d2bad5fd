/*
 * Binds a single event row under an expanded bet whose id_sstm is "81". isForViewType reads the
 * shared itemsExpandedMap, keyed by betId, so events appear only while their bet is marked
 * expanded. Whoever owns that map must update it and refresh the list for rows to show or hide.
 * Binding fills text fields, formats the event time, sets the divider from the following item,
 * renders the HTML score and finally calls the overridable setWinColor.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.network.response.BetEvent

import java.util.HashMap

open class TotalCurrentBetEventDelegateDeprecated(private val itemsExpandedMap: HashMap<Long, Boolean>) :
    AbstractAdapterDelegate<Any, Any, TotalCurrentBetEventHolder>() {
    /**
     * A betId missing from the map yields null, which is not true, so the events of a
     * never-toggled bet stay hidden.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = run {
        if (item is BetEvent
            && TextUtils.equals(item.id_sstm, "81")
            && itemsExpandedMap[item.betId] == true
        ) {
            true
        } else {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): TotalCurrentBetEventHolder {
        return TotalCurrentBetEventHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_total_current_bet_event, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TotalCurrentBetEventHolder, item: Any, items: List<Any>, position: Int) {
        item as BetEvent
        // Null fields become empty strings, so a recycled holder never keeps a previous event's
        // text.
        holder.tvName.text = item.name_ev ?: ""
        holder.tvChampName.text = item.name_ch ?: ""
        holder.tvRateBet.text = item.symb ?: ""
        val dtEv = item.dt_ev
        holder.tvDate.text = if (dtEv != null) TimeUtil.getTime(
            dtEv,
            "dd.MM.yy, HH:mm",
            MOSCOW_TIME_ZONE,
            "yyyy-MM-dd HH:mm:ss"
        ) else ""
        // The divider shows only when another event follows. In [bet, event, event, bet], position
        // 1 shows it and position 2 does not. INVISIBLE keeps the row height unchanged.
        holder.delimiterView.visibility = if (items.size > position + 1 && items[position + 1] is BetEvent) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // The score is parsed as HTML. The flagged overload is used from API 24, where the
        // one-argument form is deprecated.
        if (item.sc_ev_full != null) {
            holder.tvScore.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tvScore.text = Html.fromHtml(item.sc_ev_full, Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.tvScore.text = Html.fromHtml(item.sc_ev_full)
            }
        } else {
            // Hiding and clearing the score keeps a recycled view from showing a stale one.
            holder.tvScore.visibility = View.GONE
            holder.tvScore.text = ""
        }
        setWinColor(item, holder)
    }

    /**
     * Any is_vip other than 1, null included, gets blue. VIP events are coloured by st_vip: 0
     * gray, 3 eventScoreColor, anything else blue.
     */
    open fun setWinColor(item: BetEvent, holder: TotalCurrentBetEventHolder) {
        holder.delimiterView.context.let {
            holder.winColor.setBackgroundColor(
                if (item.is_vip != 1) {
                    it.resources.getColor(R.color.app_theme_checked_blue)
                } else when (item.st_vip) {
                    0 -> it.resources.getColor(R.color.grayColor)
                    3 -> it.resources.getColor(R.color.eventScoreColor)
                    else -> it.resources.getColor(R.color.app_theme_checked_blue)
                }
            )
        }
    }
}
