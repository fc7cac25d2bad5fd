/*
 * Caches the title row's root, text and icon views so LiveStatPlayersTitleDelegate binds the
 * header text, arrow and click without repeated lookups.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveStatPlayersTitleBinding

class LiveStatPlayersTitleDelegateHolder(itemView: ItemLiveStatPlayersTitleBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    
    val view = itemView.root
    val tvTitle = itemView.tvTitle
    val ivTitle = itemView.ivTitle
    
}
