/*
 * Caches the two team-name text views and the row root of the horizontal header binding for reuse
 * across binds.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.LiveEventStatisticsTblNameHorizontalBinding

class LiveStatTblHorizontalNameDelegateeHolder(itemView: LiveEventStatisticsTblNameHorizontalBinding) : RecyclerView.ViewHolder(itemView.root) {
    /**
     * The root is kept so the whole header row receives the click listener.
     */
    val view: ConstraintLayout = itemView.root
    val tvFirstTeam: AppCompatTextView = itemView.tvFirstTeam
    val tvSecondTeam: AppCompatTextView = itemView.tvSecondTeam
}
