/*
 * Holds the views of one row for messages from the other party, taking the root and the time,
 * nickname and message text views from the binding.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemOtherMessageBinding

class LiveHelpOtherMessagesHolder(itemView: ItemOtherMessageBinding) : RecyclerView.ViewHolder(itemView.root) {
    val view = itemView.root
    val tvTime: TextView = itemView.tvCurrentTime
    val tvName: TextView = itemView.tvNickname
    val tvData: TextView = itemView.tvMessage
}
