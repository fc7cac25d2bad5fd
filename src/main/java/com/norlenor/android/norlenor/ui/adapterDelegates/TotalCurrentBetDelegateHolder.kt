/*
 * Caches the header row's views once per inflation, so binding skips repeated lookups. The bet
 * number is written into the view with id tvChampName, and the type into the view with id
 * tvEventName.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R

class TotalCurrentBetDelegateHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val view: View = itemView
    val tvTime: AppCompatTextView = itemView.findViewById(R.id.tvCurrentTime)
    val tvBetNum: AppCompatTextView = itemView.findViewById(R.id.tvChampName)
    val tvType: AppCompatTextView = itemView.findViewById(R.id.tvEventName)
    val ivExpand: AppCompatImageView = itemView.findViewById(R.id.ivExpand)
    val tvBet: AppCompatTextView = itemView.findViewById(R.id.tvBet)
}
