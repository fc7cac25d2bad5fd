/*
 * Caches the root and name views of the V2 filter row for DepFilterDelegateV2.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.ItemEventFilterV2Binding

class DepFilterHolderV2(binding: ItemEventFilterV2Binding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The root's own background shows the checked state, so no separate indicator view is kept.
     */
    val view: FrameLayout = binding.root
    val tvName: TranslatableTextView = binding.tvName
}
