/*
 * Holds the root and child views of an event row as properties so that bind code can reach each
 * view directly; the binding is read only once, when the holder is constructed, and the root is
 * also passed to RecyclerView.ViewHolder.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCurrentEventBinding

open class CurrentBetEventDelegateHolder(binding: ItemCurrentEventBinding) : RecyclerView.ViewHolder(binding.root){
    val view = binding.root
    val tvCurrentTime = binding.tvCurrentTime
    val tvChampName = binding.tvChampName
    val tvEventName = binding.tvEventName
    val tvBetName = binding.tvBetName
    val tvRate = binding.tvRate
    val ivLive = binding.ivLive
    val ivSport = binding.ivSport
    val tvScore = binding.tvScore
    val delimiterView = binding.delimiterView
    val delimiterViewTop = binding.delimiterViewTop
    val ivEventType = binding.ivEventType
    val shadowView = binding.shadowView
    val tvRateBet = binding.tvRateBet
    val mainCurrentBetEventView = binding.mainCurrentBetEventView
}
