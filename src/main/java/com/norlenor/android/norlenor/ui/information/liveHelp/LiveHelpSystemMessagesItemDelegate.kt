/*
 * Renders every live help message that the other two delegates do not claim, using the system
 * message layout and binding only its time and text into a LiveHelpSystemMessagesHolder.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemSystemMessageBinding
import com.norlenor.android.norlenor.network.response.LiveHelpMessage

class LiveHelpSystemMessagesItemDelegate : AbstractAdapterDelegate<Any, Any, LiveHelpSystemMessagesHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Negating both kinds makes this the catch-all. An ikind of "3" or null lands here, so
        // each LiveHelpMessage matches exactly one of the three delegates.
        return item is LiveHelpMessage && !TextUtils.equals(item.ikind, "1") && !TextUtils.equals(item.ikind, "2")
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveHelpSystemMessagesHolder {
        return LiveHelpSystemMessagesHolder(
            ItemSystemMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent,false
            )
        )
    }

    override fun onBindViewHolder(
        holder: LiveHelpSystemMessagesHolder, item: Any
    ) {
        item as LiveHelpMessage
        if (item.dtmcreated != null) holder.tvTime.text = TimeUtil.getTime(item.dtmcreated, "HH:mm", MOSCOW_TIME_ZONE,
            "yyyy-MM-dd HH:mm:ss")
        holder.tvData.text = item.tmessage
    }
}
