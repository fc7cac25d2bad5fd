/*
 * Caches the views of one result row for LiveResultsEventDelegate, which sets their text, colours
 * and visibility on each bind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveResultEventRedesignBinding

class LiveResultsEventDelegateHolder(binding: ItemLiveResultEventRedesignBinding) :
        RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    val tvTime: AppCompatTextView = binding.tvCurrentTime
    val tvDopScore: AppCompatTextView = binding.tvDopScore
    val tvName: AppCompatTextView = binding.tvTitle
    /**
     * Field names differ from layout ids: tvScoring is the layout's tvInfo text view, while tvInfo
     * is the tvExtraScore RecyclerView.
     */
    val tvScoring: AppCompatTextView = binding.tvInfo
    val tvInfo: RecyclerView = binding.tvExtraScore
    val ivExtra = binding.ivExtra
    val viewColor = binding.viewColor
    val delimiterView: View = binding.delimiterView
    val tvDopCount = binding.tvDopCount
    val ivStatistics = binding.ivStatistics
    /**
     * tvCurrentTime refers to the same view as tvTime.
     */
    val tvCurrentTime = binding.tvCurrentTime
}
