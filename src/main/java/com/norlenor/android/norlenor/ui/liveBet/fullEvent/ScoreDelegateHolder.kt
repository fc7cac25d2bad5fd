/*
 * Keeps the root layout and the three text views of an inflated live grid item binding. They are
 * read once here, so ScoreDelegate can set the score texts, title, visibility and minimum widths
 * on each bind.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.LiveGridItemBinding

class ScoreDelegateHolder(binding: LiveGridItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val view: LinearLayoutCompat = binding.root

    val tvExt1TopTitle: AppCompatTextView = binding.tvExt1TopTitle
    val tvExt1Top: AppCompatTextView = binding.tvExt1Top
    val tvExt1Bottom: AppCompatTextView = binding.tvExt1Bottom

}
