/*
 * Holds the event row's views for TotalCurrentBetEventDelegateDeprecated, looked up once per
 * inflation. delimiterView's visibility follows the next list item. winColor, found by the
 * viewColor id, is the strip that setWinColor paints.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R

class TotalCurrentBetEventHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvName: AppCompatTextView = itemView.findViewById(R.id.tvName)
    val tvChampName: AppCompatTextView = itemView.findViewById(R.id.tvChampName)
    val tvRateBet: AppCompatTextView = itemView.findViewById(R.id.tvRateBet)
    val tvDate: AppCompatTextView = itemView.findViewById(R.id.tvDate)
    val delimiterView: View = itemView.findViewById(R.id.delimiterView)
    val tvScore: AppCompatTextView = itemView.findViewById(R.id.tvScore)
    val winColor: View = itemView.findViewById(R.id.viewColor)
}
