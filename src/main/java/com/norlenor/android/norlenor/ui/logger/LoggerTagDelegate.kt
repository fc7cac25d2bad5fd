/*
 * Renders LogTag enum values as clickable chips in a delegation adapter, reusing the logger-type
 * item layout and showing each tag's enum name. A tap is passed to the owner's callback as the
 * holder's current adapter position, and the owner turns it back into a tag.
 */
package com.norlenor.android.norlenor.ui.logger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.databinding.ItemLoggerTypeBinding

class LoggerTagDelegate(
    private val clickedCallback: (Int) -> Unit
):
    AbstractAdapterDelegate<Any, Any, LoggerTagDelegate.LoggerTagDelegateHolder>() {


    class LoggerTagDelegateHolder(binding: ItemLoggerTypeBinding):
        RecyclerView.ViewHolder(binding.root) {
        val tvLoggerType: AppCompatTextView = binding.tvLoggerType
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LogTag
    }

    override fun onCreateViewHolder(parent: ViewGroup): LoggerTagDelegateHolder {
        val itemBinding = ItemLoggerTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = LoggerTagDelegateHolder(itemBinding)
        itemBinding.root.setOnClickListener {
            // The position is read at tap time because holders are recycled; NO_POSITION, seen
            // while a layout is pending or after removal, is dropped.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickedCallback(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: LoggerTagDelegateHolder, item: Any) {
        // The cast depends on isForViewType accepting only LogTag; any other item throws
        // ClassCastException.
        item as LogTag
        holder.tvLoggerType.text = item.name
    }
}
