/*
 * Holds the views of one "my message" row, taking the root and the time, nickname and message text
 * views from the inflated binding once.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemMyMessageBinding

class LiveHelpMyMessageHolder(itemView: ItemMyMessageBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val view = itemView.root
    val tvTime: TextView = itemView.tvCurrentTime
    val tvName: TextView = itemView.tvNickname
    val tvData: TextView = itemView.tvMessage
}
