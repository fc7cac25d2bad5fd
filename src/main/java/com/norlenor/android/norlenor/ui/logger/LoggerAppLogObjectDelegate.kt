/*
 * Renders AppLogObject entries as rows in a delegation-based RecyclerView adapter, each showing a
 * formatted timestamp and the message. isForViewType claims the item, onCreateViewHolder inflates
 * a row and wires its tap handler once per holder, and onBindViewHolder fills the row for
 * whichever item the holder currently shows. A tap is reported to the owner only as an adapter
 * position, and the owner maps it back to an item.
 */
package com.norlenor.android.norlenor.ui.logger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.databinding.ItemLogObjectBinding

class LoggerAppLogObjectDelegate(
    private val clickedCallback: (Int) -> Unit
) :
    AbstractAdapterDelegate<Any, Any, LoggerAppLogObjectDelegate.LoggerAppLogObjectDelegateHolder>() {


    class LoggerAppLogObjectDelegateHolder(binding: ItemLogObjectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: ConstraintLayout = binding.root
        val tvTime: AppCompatTextView = binding.tvTime
        val tvLogObject: AppCompatTextView = binding.tvLogObject
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is AppLogObject
    }

    override fun onCreateViewHolder(parent: ViewGroup): LoggerAppLogObjectDelegateHolder {
        val itemBinding = ItemLogObjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = LoggerAppLogObjectDelegateHolder(itemBinding)

        // The position is read when the tap happens, not captured here, because a holder is reused
        // for different items; NO_POSITION, which occurs while a layout is pending or after
        // removal, is ignored.
        itemBinding.root.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickedCallback(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: LoggerAppLogObjectDelegateHolder, item: Any) {
        // This relies on isForViewType having routed only AppLogObject items here; any other item
        // throws ClassCastException.
        item as AppLogObject
        // The pattern puts day.month on the first line and hours:minutes:seconds on a second.
        holder.tvTime.text = TimeUtil.getTime(item.logTime, "dd.MM\nHH:mm:ss")
        holder.tvLogObject.text = item.msg
    }
}
