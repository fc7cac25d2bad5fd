/*
 * Holds the views of one system message row: the root plus the time and message text views. It has
 * no nickname field, which matches the delegate binding only time and text.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemSystemMessageBinding

class LiveHelpSystemMessagesHolder (itemView: ItemSystemMessageBinding) : RecyclerView.ViewHolder(itemView.root) {
    val view = itemView.root
    val tvTime: AppCompatTextView = itemView.tvCurrentTime
    val tvData: AppCompatTextView = itemView.tvMessage
}
