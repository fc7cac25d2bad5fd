/*
 * Holds the views of one two-team players row, grouping each First/Second pair of views into a
 * list so that index 0 is the first team and index 1 the second.
 * LiveStatPlayersFullDelegate.fillTeam picks a slot by that index, so the order inside each list
 * must match the team order it passes.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveStatPlayersFullBinding

class LiveStatPlayersFullDelegateHolder(itemView: ItemLiveStatPlayersFullBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    
    /**
     * Root view that receives the row's click listener.
     */
    val view = itemView.root
    val tvPlayerName: ArrayList<AppCompatTextView> = arrayListOf(
        itemView.tvPlayerNameFirst,
        itemView.tvPlayerNameSecond,

    )
    
    val ivStatIconRm: ArrayList<AppCompatImageView> = arrayListOf(
        itemView.ivStatIconRmFirst,
        itemView.ivStatIconRmSecond

    )
    
    val ivStatIconYkm: ArrayList<AppCompatImageView> = arrayListOf(
        itemView.ivStatIconYkmFirst,
        itemView.ivStatIconYkmSecond

    )
    
    val ivStatIconKkm: ArrayList<AppCompatImageView> = arrayListOf(
        itemView.ivStatIconKkmFirst,
        itemView.ivStatIconKkmSecond

    )
    
    val ivStatIconGm: ArrayList<AppCompatImageView> = arrayListOf(
        itemView.ivStatIconGmFirst,
        itemView.ivStatIconGmSecond

    )
    
    /**
     * Count labels shown beside the gm icon only when there is more than one entry.
     */
    val tvStatIconGmCount: ArrayList<AppCompatTextView> = arrayListOf(
        itemView.tvStatIconGmCountFirst,
        itemView.tvStatIconGmCountSecond

    )

}
