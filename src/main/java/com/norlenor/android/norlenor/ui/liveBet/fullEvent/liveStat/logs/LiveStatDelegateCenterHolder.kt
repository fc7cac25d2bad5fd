/*
 * Caches the root, icon, minute and name views of an ItemLiveStatCenterBinding once at
 * construction, so LiveStatDelegateCenter binds them directly; it has a single name and icon,
 * unlike the two-sided LiveStatDelegateHolder.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.logs

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveStatCenterBinding

class LiveStatDelegateCenterHolder(itemView: ItemLiveStatCenterBinding) : RecyclerView.ViewHolder(itemView.root) {
    val view: ConstraintLayout = itemView.root
    val ivFirstTeam: AppCompatImageView = itemView.ivFirstTeam
    val min: AppCompatTextView = itemView.min
    val tvFirstTeam: AppCompatTextView = itemView.tvFirstTeam
}
