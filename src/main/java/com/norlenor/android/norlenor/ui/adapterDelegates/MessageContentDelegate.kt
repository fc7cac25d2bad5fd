/*
 * Renders the body of an expanded message row: its HTML-formatted text and a mark-as-read control
 * that is replaced by a progress indicator while a request runs. A SmallMessageData is claimed
 * only when its id is expanded in itemsExpanded. One currentMarkAsReadPosition is shared by all
 * rows. A tap records the row's position, shows the spinner at once and then passes the item and
 * position to markAsReadCallback.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.messages.SmallMessageData
import com.norlenor.android.norlenor.databinding.ItemMessageContentBinding

class MessageContentDelegate(
    private val markAsReadCallback: (SmallMessageData, Int) -> Unit,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>
) : AbstractAdapterDelegate<Any, Any, MessageContentDelegateHolder>() {

    // Position whose "mark as read" request is in progress; -1 when none
    var currentMarkAsReadPosition = -1

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return (item is SmallMessageData) && itemsExpanded.isExpandedDefaultFalse(item.id)
    }

    override fun onCreateViewHolder(parent: ViewGroup): MessageContentDelegateHolder {
        val binding = ItemMessageContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageContentDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MessageContentDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as SmallMessageData
        // LinkMovementMethod lets links inside the HTML text respond to taps.
        holder.tvMessageContent.movementMethod = LinkMovementMethod.getInstance()
        holder.tvMessageContent.text = item.text?.toHtmlText() ?: ""
        // Both branches set all three views because holders are recycled. With the field at 3,
        // only the row bound at position 3 shows the spinner, and any other reused holder goes
        // back to the enabled button.
        if (currentMarkAsReadPosition == position) {
            holder.tvMarkAsRead.isEnabled = false
            holder.tvMarkAsRead.visibility = View.INVISIBLE
            holder.llProgressBarContainer.visibility = View.VISIBLE
        } else {
            holder.llProgressBarContainer.visibility = View.INVISIBLE
            holder.tvMarkAsRead.visibility = View.VISIBLE
            holder.tvMarkAsRead.isEnabled = true
        }
        // The position is captured at bind time, so the callback receives the index the row had
        // when it was last bound.
        holder.tvMarkAsRead.setOnClickListener {
            currentMarkAsReadPosition = position
            holder.tvMarkAsRead.isEnabled = false
            holder.tvMarkAsRead.visibility = View.INVISIBLE
            holder.llProgressBarContainer.visibility = View.VISIBLE
            markAsReadCallback(item, position)
        }
    }
}
