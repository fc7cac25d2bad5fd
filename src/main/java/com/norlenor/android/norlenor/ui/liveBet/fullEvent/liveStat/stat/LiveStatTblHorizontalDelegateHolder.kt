/*
 * Holds the views of one horizontal score row so the delegate can bind them without looking them
 * up again.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveStatTblHorizontalBinding

/**
 * The root is stored as view so the delegate can attach the click listener to the whole row.
 */
class LiveStatTblHorizontalDelegateHolder(itemView: ItemLiveStatTblHorizontalBinding) : RecyclerView.ViewHolder(itemView.root) {
    val view: ConstraintLayout = itemView.root
    val ivEvent: AppCompatImageView = itemView.ivEvent
    val tvFirstTeam: AppCompatTextView = itemView.tvFirstTeam
    val tvSecondTeam: AppCompatTextView = itemView.tvSecondTeam
}
