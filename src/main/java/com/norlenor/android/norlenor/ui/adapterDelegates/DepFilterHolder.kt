/*
 * Caches the views of the live-event filter row once, so DepFilterDelegate can bind them on each
 * reuse without looking them up again.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.ItemLiveEventFilterBinding

class DepFilterHolder(binding: ItemLiveEventFilterBinding) : RecyclerView.ViewHolder(binding.root) {
    val view: FrameLayout = binding.root
    val tvName: TranslatableTextView = binding.tvName
    /**
     * Its background color marks whether the row is checked.
     */
    val selectedViewIndicator: View = binding.selectedViewIndicator
}
