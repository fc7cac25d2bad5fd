/*
 * Caches the root layout, the time and header text views and the expand arrow from
 * ItemMessageHeadBinding. The root is exposed as view so the whole row can take the expand click.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemMessageHeadBinding

class MessageHeadDelegateHolder(binding: ItemMessageHeadBinding) : RecyclerView.ViewHolder(binding.root) {

    val view: ConstraintLayout = binding.root
    val tvTime: AppCompatTextView = binding.tvMessageTime
    val tvMessageHeader: AppCompatTextView = binding.tvMessageHeader
    val ivExpand: AppCompatImageView = binding.ivExpand
}
