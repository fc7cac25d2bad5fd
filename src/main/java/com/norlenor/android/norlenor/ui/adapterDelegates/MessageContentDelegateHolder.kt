/*
 * Holds direct references to the message body text, the mark-as-read text view and the progress
 * container from ItemMessageContentBinding, so binding code can toggle them without repeated
 * lookups.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemMessageContentBinding

open class MessageContentDelegateHolder(binding: ItemMessageContentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val tvMessageContent: AppCompatTextView = binding.tvMessageContent
    val tvMarkAsRead: AppCompatTextView = binding.tvMarkAsRead
    val llProgressBarContainer: LinearLayout = binding.llProgressBarContainer
}
