/*
 * Renders LoggerType enum values as clickable chips in a delegation adapter, showing each value's
 * enum name in the shared logger-type item layout. A tap reports only the holder's current adapter
 * position to the owner's callback, and the owner looks the type up and toggles its filter.
 */
package com.norlenor.android.norlenor.ui.logger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.databinding.ItemLoggerTypeBinding

class LoggerTypeDelegate(
    private val clickedCallback: (Int) -> Unit
):
    AbstractAdapterDelegate<Any, Any, LoggerTypeDelegate.LoggerTypeDelegateHolder>() {


    class LoggerTypeDelegateHolder(binding: ItemLoggerTypeBinding):
        RecyclerView.ViewHolder(binding.root) {
        val tvLoggerType: AppCompatTextView = binding.tvLoggerType
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LoggerType
    }

    override fun onCreateViewHolder(parent: ViewGroup): LoggerTypeDelegateHolder {
        val itemBinding = ItemLoggerTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = LoggerTypeDelegateHolder(itemBinding)
        itemBinding.root.setOnClickListener {
            // The position is looked up on each tap because a holder is rebound to different
            // items; taps that land while the position is NO_POSITION are ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickedCallback(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: LoggerTypeDelegateHolder, item: Any) {
        // This cast holds only because isForViewType accepts LoggerType alone; any other item
        // reaching it throws ClassCastException.
        item as LoggerType
        holder.tvLoggerType.text = item.name
    }
}
