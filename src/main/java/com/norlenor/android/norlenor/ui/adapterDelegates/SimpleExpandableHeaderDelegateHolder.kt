/*
 * Holds the root view, title text view and expand arrow of a section header, taken once from the
 * binding; the class is open so it can be subclassed.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemSimpleExpandableHeaderBinding

open class SimpleExpandableHeaderDelegateHolder(binding: ItemSimpleExpandableHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvItemTitle: AppCompatTextView = binding.tvItemTitle
    val ivExpand: AppCompatImageView = binding.ivExpand
}
