/*
 * Renders live help chat messages whose ikind is "1" as "my message" rows in a delegate-based
 * RecyclerView adapter. isForViewType picks the items, onCreateViewHolder inflates the row into a
 * LiveHelpMyMessageHolder, and onBindViewHolder copies the time, name and text into it.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemMyMessageBinding
import com.norlenor.android.norlenor.network.response.LiveHelpMessage

class LiveHelpMyMessageDelegate
    : AbstractAdapterDelegate<Any, Any, LiveHelpMyMessageHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        item is LiveHelpMessage && TextUtils.equals(item.ikind, "1")

    override fun onCreateViewHolder(parent: ViewGroup): LiveHelpMyMessageHolder {
        return LiveHelpMyMessageHolder(ItemMyMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LiveHelpMyMessageHolder, item: Any) {
        item as LiveHelpMessage
        if (item.dtmcreated != null) {
            holder.tvTime.text = TimeUtil.getTime(item.dtmcreated, "HH:mm", MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm:ss")
        }
        holder.tvName.text = item.tname
        holder.tvData.text = item.tmessage
    }
}
