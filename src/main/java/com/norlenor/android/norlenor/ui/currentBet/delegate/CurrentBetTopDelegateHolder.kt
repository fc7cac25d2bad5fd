/*
 * Exposes the views of a bet summary row under the names the delegate binds by, so the bet number
 * goes into tvChampName, the bet type into tvEventName and the time into tvCurrentTime.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCurrentBetTopBinding

class CurrentBetTopDelegateHolder(binding: ItemCurrentBetTopBinding) : RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvTime = binding.tvCurrentTime
    val tvBetNum = binding.tvChampName
    val tvType = binding.tvEventName
    val ivExpand = binding.ivExpand
    val shadowView = binding.shadowView
    val tvVipTitle = binding.tvVipTitle
    val tvVipContent = binding.tvVipContent
}
