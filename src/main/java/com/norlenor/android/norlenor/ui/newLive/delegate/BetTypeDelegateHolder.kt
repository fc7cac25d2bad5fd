/*
 * Keeps the root FrameLayout and name text view of an inflated bet type row, so BetTypeDelegate
 * can set text, colors and clicks directly.
 */
package com.norlenor.android.norlenor.ui.newLive.delegate

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBetTypeInListBinding

class BetTypeDelegateHolder(binding: ItemBetTypeInListBinding) : RecyclerView.ViewHolder(binding.root) {
    val view: FrameLayout = binding.root
    val tvTitle: AppCompatTextView = binding.tvName
}
