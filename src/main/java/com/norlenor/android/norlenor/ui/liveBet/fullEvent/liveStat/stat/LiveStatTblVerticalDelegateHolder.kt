/*
 * Holds the views of one vertical score row, adding the score label text view to the icon and the
 * two score texts.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveStatTblVerticalBinding

class LiveStatTblVerticalDelegateHolder(itemView: ItemLiveStatTblVerticalBinding) : RecyclerView.ViewHolder(itemView.root) {
    /**
     * The root view receives the row's click listener in LiveStatTblVerticalDelegate.
     */
    val view: ConstraintLayout = itemView.root
    val ivEvent: AppCompatImageView = itemView.ivEvent
    val tvEventScoreName: AppCompatTextView = itemView.tvEventScoreName
    val tvFirstTeam: AppCompatTextView = itemView.tvFirstTeam
    val tvSecondTeam: AppCompatTextView = itemView.tvSecondTeam
}
