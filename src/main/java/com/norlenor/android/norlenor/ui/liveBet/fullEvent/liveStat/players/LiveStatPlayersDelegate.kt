/*
 * Builds one player row from a HashMap<String, String> item. An item is accepted only if its
 * "type" names a PlayersStatisticElem.TYPE that the isExpanded predicate approves, so the caller
 * decides which sections are shown. Binding puts the np and n values into the number and name
 * fields. The rm, ykm, kkm and gm keys each show an icon and a minute text only when the key is
 * present.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemLiveStatPlayersBinding

class LiveStatPlayersDelegate(
    private val click: View.OnClickListener,
    private val isExpanded: (PlayersStatisticElem.TYPE) -> Boolean
) : AbstractAdapterDelegate<Any, Any, LiveStatPlayersDelegateHolder>() {

    /**
     * "type" must be the exact name of a TYPE constant, because valueOf throws for any other
     * string.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item is java.util.HashMap<*, *>) {
            if (item["type"] is String) {
                return isExpanded(PlayersStatisticElem.TYPE.valueOf((item["type"] as String)))
            }
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveStatPlayersDelegateHolder {
        return LiveStatPlayersDelegateHolder(
            ItemLiveStatPlayersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: LiveStatPlayersDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Unchecked cast: isForViewType checks only that the item is a HashMap, so every value is
        // taken to be a String.
        val data = item as java.util.HashMap<String, String>
        holder.view.setOnClickListener(click)
        holder.tvPlayerNum.text = data["np"]?.toNum() ?: ""
        holder.tvPlayerName.text = data["n"] ?: ""

        holder.ivStatIconRm.visibility = data.getVisibility("rm")
        holder.tvStatIconRm.visibility = data.getVisibility("rm")
        // The image is cleared and then set again: the SEC type gets the incoming rm icon and
        // every other type gets the plain rm icon.
        if (data.getVisibility("rm") == View.VISIBLE) {
            holder.ivStatIconRm.setImageResource(0)
            if (data["type"] == PlayersStatisticElem.TYPE.SEC.name) {
                holder.ivStatIconRm.setImageResource(R.drawable.ic_stat_rm_in)
            } else {
                holder.ivStatIconRm.setImageResource(R.drawable.ic_stat_rm)
            }
        }
        holder.tvStatIconRm.text = data["rm"]?.toMinute() ?: ""

        holder.ivStatIconYkm.visibility = data.getVisibility("ykm")
        holder.tvStatIconYkm.visibility = data.getVisibility("ykm")
        holder.tvStatIconYkm.text = data["ykm"]?.toMinute() ?: ""

        holder.ivStatIconKkm.visibility = data.getVisibility("kkm")
        holder.tvStatIconKkm.visibility = data.getVisibility("kkm")
        holder.tvStatIconKkm.text = data["kkm"]?.toMinute() ?: ""

        val gmVisible = data.getVisibility("gm")
        // gm may hold several comma-separated minutes. "12,40" gives two parts, so the badge shows
        // "2x" and the text reads "12,40'". A missing gm becomes "", which splits into one part,
        // so the badge is hidden.
        val gmList = data["gm"].orEmpty().split(",")
        if (gmList.size > 1) {
            holder.tvStatIconGmCount.visibility = View.VISIBLE
            holder.tvStatIconGmCount.text = "${gmList.size}x"
        } else holder.tvStatIconGmCount.visibility = View.GONE
        holder.ivStatIconGm.visibility = gmVisible
        holder.tvStatIconGm.visibility = gmVisible
        holder.tvStatIconGm.text = data["gm"]?.toMinute() ?: ""
    }

    /**
     * Only the key's presence counts, so an empty-string value still makes the view VISIBLE.
     */
    private fun HashMap<String, String>.getVisibility(key: String) =
        if (this[key] != null) View.VISIBLE else View.GONE

    /**
     * "17" becomes "17'", and toNum turns "10" into "№10".
     */
    private fun String.toMinute() = "$this'"
    private fun String.toNum() = "№$this"
}
