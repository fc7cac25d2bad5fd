/*
 * Holds the views of an ItemLiveStatBinding row for LiveStatDelegate: the root, which receives the
 * click listener, a name and icon for each team side, and the minute badge. The fields are read
 * once at construction, so each bind touches only these references.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.logs

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveStatBinding

class LiveStatDelegateHolder(itemView: ItemLiveStatBinding) : RecyclerView.ViewHolder(itemView.root) {
    val view: ConstraintLayout = itemView.root

    val ivFirstTeam: AppCompatImageView = itemView.ivFirstTeam
    val ivSecondTeam: AppCompatImageView = itemView.ivSecondTeam

    val min: AppCompatTextView = itemView.min
    val tvFirstTeam: AppCompatTextView = itemView.tvFirstTeam
    val tvSecondTeam: AppCompatTextView = itemView.tvSecondTeam
}
