/*
 * Holds one inflated result row and exposes the row's root frame and the stroke view that
 * LiveResultDelegateV2 fills with text during binding.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.delegates

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemResultEventV2Binding

import redesign.listItems.strokeDefault.StrokeDefaultOneSubtitle

class LiveResultDelegateHolderV2(
    binding: ItemResultEventV2Binding
) :
    RecyclerView.ViewHolder(binding.root) {
    val view: FrameLayout = binding.root
    val stroke: StrokeDefaultOneSubtitle = binding.stroke
}
