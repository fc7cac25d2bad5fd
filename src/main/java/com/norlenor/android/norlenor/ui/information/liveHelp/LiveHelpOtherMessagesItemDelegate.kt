/*
 * Renders live help messages whose ikind is "2" with the other-message layout. It works like the
 * "my message" delegate: it selects items by ikind, inflates them into a
 * LiveHelpOtherMessagesHolder, then binds the time, nickname and text.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemOtherMessageBinding
import com.norlenor.android.norlenor.network.response.LiveHelpMessage

class LiveHelpOtherMessagesItemDelegate : AbstractAdapterDelegate<Any, Any, LiveHelpOtherMessagesHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LiveHelpMessage && TextUtils.equals(item.ikind, "2")
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveHelpOtherMessagesHolder {
        return LiveHelpOtherMessagesHolder(
            ItemOtherMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LiveHelpOtherMessagesHolder, item: Any) {
        // The cast holds only for items that passed isForViewType; any other type throws
        // ClassCastException.
        item as LiveHelpMessage
        // The time is written only when a creation timestamp exists. It is formatted through
        // TimeUtil with the "HH:mm" and "yyyy-MM-dd HH:mm:ss" patterns and the Moscow zone
        // constant.
        if (item.dtmcreated != null) holder.tvTime.text = TimeUtil.getTime(item.dtmcreated, "HH:mm", MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm:ss")
        holder.tvName.text = item.tname
        holder.tvData.text = item.tmessage
    }
}
