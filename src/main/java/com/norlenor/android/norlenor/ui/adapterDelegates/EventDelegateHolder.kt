/*
 * Holds the views of one event row, read once from the inflated binding so a result delegate can
 * fill them on each bind. Both tvTime and tvCurrentTime reference the binding's tvCurrentTime
 * view.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemEventRedesignBinding

class EventDelegateHolder(binding: ItemEventRedesignBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val view = binding.root

    val tvTime = binding.tvCurrentTime
    val tvDopScore = binding.tvDopScore

    val tvName = binding.tvTitle
    val tvScoring = binding.tvInfo

    /**
     * tvInfo is the binding's tvExtraScore, which the delegate uses as a nested RecyclerView.
     */
    val tvInfo = binding.tvExtraScore
    val ivExtra = binding.ivExtra
    val viewColor = binding.viewColor
    val delimiterView = binding.delimiterView
    val tvDopCount = binding.tvDopCount
    val tvCurrentTime = binding.tvCurrentTime
}
