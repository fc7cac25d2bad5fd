/*
 * Adapter delegate that renders string items in the item_feature_flag layout, showing only the
 * name text and hiding the switch. Because isForViewType accepts every item, this delegate claims
 * any position it is asked about. onBindViewHolder therefore relies on every item it gets being a
 * String.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate

class TestGraphicStrDelegate :
    AbstractAdapterDelegate<Any, Any, TestGraphicStrDelegate.TestEventDelegateHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TestEventDelegateHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_feature_flag, parent, false)
        return TestEventDelegateHolder(view)
    }

    override fun onBindViewHolder(
        holder: TestEventDelegateHolder,
        item: Any
    ) {
        // Casts item to String, which lets the next lines use it as text; any other item type
        // throws ClassCastException here.
        item as String
        holder.tvName.apply {
            // The safe call skips setting text if tvName was not found in the layout.
            this?.text = item
        }
        holder.scFlag.apply {
            // The layout's switch is hidden, since this row shows only a string.
            visibility = View.GONE
        }
    }

    override fun isForViewType(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        // Matches unconditionally, for any item and position.
        return true
    }

    class TestEventDelegateHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val view = itemView

        val tvName = itemView.findViewById<AppCompatTextView>(R.id.tvName)

        val scFlag = itemView.findViewById<SwitchCompat>(R.id.scFlag)
    }
}
