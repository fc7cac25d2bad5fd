/*
 * Caches the child views of one current-bet list row so a binder can fill them without searching
 * the view tree again. Every lookup runs once, in the constructor, and the holder keeps the
 * results while RecyclerView recycles the row for other bets.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R

class CurrentBetDelegateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val view = itemView
    /**
     * Each property has a non-null type, so an id missing from the inflated layout makes
     * construction throw instead of failing later during binding.
     */
    val tvTime: AppCompatTextView = itemView.findViewById(R.id.tvCurrentTime)
    val tvBetNum: AppCompatTextView = itemView.findViewById(R.id.tvChampName)
    val tvType: AppCompatTextView = itemView.findViewById(R.id.tvEventName)
    val tvCoeff: AppCompatTextView = itemView.findViewById(R.id.tvRate)
    /**
     * Nested list inside the row; its adapter and items are set by whatever binds this holder.
     */
    val rvEvents: RecyclerView = itemView.findViewById(R.id.rvEvents)
    val ivVip: AppCompatImageView = itemView.findViewById(R.id.ivVip)
    val tvBet: AppCompatTextView = itemView.findViewById(R.id.tvBet)
    val tvWinBet: AppCompatTextView = itemView.findViewById(R.id.tvWinBet)
    val winColor: View = itemView.findViewById(R.id.winColor)
    val ivWait: AppCompatImageView = itemView.findViewById(R.id.ivWait)
    val ivExpand: AppCompatImageView = itemView.findViewById(R.id.ivExpand)
    val tvBonus: AppCompatTextView = itemView.findViewById(R.id.tvBonus)
    /**
     * Separator view whose visibility the binder sets, so every bind must set it again for
     * recycled rows.
     */
    val delimiterView: View = itemView.findViewById(R.id.delimiterView)
    val tvBetCurrency: AppCompatTextView = itemView.findViewById(R.id.tvBetCurrency)
    val ivCashOut: AppCompatImageView = itemView.findViewById(R.id.ivCashOut)
    val tvPromoPoints: AppCompatTextView = itemView.findViewById(R.id.tvPromoPoints)
    val llPromoPointsContent: LinearLayoutCompat = itemView.findViewById(R.id.llPromoPointsContent)
}
