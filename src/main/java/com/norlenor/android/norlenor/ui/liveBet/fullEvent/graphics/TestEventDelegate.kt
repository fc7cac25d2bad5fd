/*
 * Lists graphic events by class name so they can be triggered by hand. Each row reuses the
 * feature-flag item layout with its switch hidden, and a tap passes that row's event to the click
 * callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemFeatureFlagBinding
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class TestEventDelegate(
    private val click: (IGraphicEvent) -> Unit
) : AbstractAdapterDelegate<IGraphicEvent, IGraphicEvent, TestEventDelegate.TestEventDelegateHolder>() {

    /**
     * Accepts every item, so among other delegates this one claims every position.
     */
    override fun isForViewType(item: IGraphicEvent, items: List<IGraphicEvent>, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): TestEventDelegateHolder {
        val binding = ItemFeatureFlagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TestEventDelegateHolder(binding)
    }

    override fun onBindViewHolder(holder: TestEventDelegateHolder, item: IGraphicEvent) {
        // The listener captures the item bound at this moment; rebinding the holder replaces the
        // listener with one for the new item.
        val event = item
        holder.tvName?.text = item.javaClass.simpleName
        holder.view.setOnClickListener { click(event) }
        holder.scFlag?.visibility = View.GONE
    }

    /**
     * Looks up the row's views once per holder, so each bind reuses them.
     */
    class TestEventDelegateHolder(itemView: ItemFeatureFlagBinding) : RecyclerView.ViewHolder(itemView.root) {
        val view: ConstraintLayout = itemView.root
        val tvName: AppCompatTextView = itemView.tvName
        val scFlag: SwitchCompat = itemView.scFlag
    }
}
