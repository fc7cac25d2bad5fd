/*
 * Holds the views of one player row, taken from its binding once when the holder is built, so each
 * bind reuses them without looking them up. The rm, ykm, kkm and gm statistics each have a paired
 * icon and text, and gm also has a count badge.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveStatPlayersBinding

class LiveStatPlayersDelegateHolder(itemView: ItemLiveStatPlayersBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    /**
     * The row's root; the delegate sets its click listener here, so a tap anywhere on the row
     * triggers it.
     */
    val view: ConstraintLayout = itemView.root
    val tvPlayerNum: AppCompatTextView = itemView.tvPlayerNum
    val tvPlayerName: AppCompatTextView = itemView.tvPlayerName
    val ivStatIconRm: AppCompatImageView = itemView.ivStatIconRm
    val tvStatIconRm: AppCompatTextView = itemView.tvStatIconRm
    val ivStatIconYkm: AppCompatImageView = itemView.ivStatIconYkm
    val tvStatIconYkm: AppCompatTextView = itemView.tvStatIconYkm
    val ivStatIconKkm: AppCompatImageView = itemView.ivStatIconKkm
    val tvStatIconKkm: AppCompatTextView = itemView.tvStatIconKkm
    val ivStatIconGm: AppCompatImageView = itemView.ivStatIconGm
    val tvStatIconGm: AppCompatTextView = itemView.tvStatIconGm
    val tvStatIconGmCount: AppCompatTextView = itemView.tvStatIconGmCount
}
