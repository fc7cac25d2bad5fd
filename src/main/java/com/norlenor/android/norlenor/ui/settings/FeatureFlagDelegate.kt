/*
 * Binds each FEATURE_FLAGS entry to a row that holds its name and a switch, and writes changes
 * straight back to the flag's isEnabled. onCreateViewHolder inflates the row binding, and the
 * holder keeps the root, name and switch views. onBindViewHolder fills those views and attaches
 * listeners for both the row tap and the switch. isForViewType accepts every item, so any item
 * that reaches this delegate is cast to FEATURE_FLAGS, and any other type fails with
 * ClassCastException.
 */
package com.norlenor.android.norlenor.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.ItemFeatureFlagBinding

class FeatureFlagDelegate : AbstractAdapterDelegate<Any, Any, FeatureFlagDelegate.FeatureFlagDelegateHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): FeatureFlagDelegateHolder {
        return FeatureFlagDelegateHolder(
            ItemFeatureFlagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeatureFlagDelegateHolder, item: Any) {
        val sport = item as FEATURE_FLAGS

        // The flags added without a string of their own (mName 0) show their enum name.
        holder.tvName.text = if (sport.mName != 0) holder.view.context.getString(sport.mName) else sport.name
        // Clearing the old listener before setting isChecked stops a recycled holder from writing
        // this flag's state into the flag it was bound to before.
        holder.scFlag.setOnCheckedChangeListener(null)
        holder.scFlag.isChecked = sport.isEnabled

        // A row tap flips the flag and mirrors it on the switch's checked state.
        holder.view.setOnClickListener {
            sport.isEnabled = !sport.isEnabled
            // Setting isChecked here also fires the listener attached below, which stores the same
            // value again.
            holder.scFlag.isChecked = sport.isEnabled
        }

        holder.scFlag.setOnCheckedChangeListener { button, checked ->
            sport.isEnabled = checked
        }
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int)
        = true

    class FeatureFlagDelegateHolder(
        binding: ItemFeatureFlagBinding
    ): RecyclerView.ViewHolder(binding.root) {
        val view: ConstraintLayout = binding.root
        val tvName: AppCompatTextView = binding.tvName
        val scFlag: SwitchCompat = binding.scFlag
    }
}
