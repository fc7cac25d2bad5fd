/*
 * Keeps the views of one inflated ItemResultEventBinding row, so LiveResultDelegate binds text
 * without repeated lookups; view is the binding root, also given to ViewHolder.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.delegates

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemResultEventBinding

class LiveResultDelegateHolder(binding: ItemResultEventBinding): RecyclerView.ViewHolder(binding.root)  {
    val view: ConstraintLayout = binding.root
    val tvTitle: AppCompatTextView = binding.tvTitle
    val tvContent: AppCompatTextView = binding.tvContent
}
