/*
 * Holds direct references to the views of one superexpress bet row, taken once from the view
 * binding so TotalCurrentBetDelegate can fill them on every bind without looking them up again.
 * Several fields are renamed from their layout ids.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemSuperexpressBetBinding

class TotalCurrentBetDelegateHolder(binding: ItemSuperexpressBetBinding) : RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    val tvTime: AppCompatTextView = binding.tvCurrentTime
    /**
     * Receives the bet number text from the delegate, whatever its layout id suggests.
     */
    val tvBetNum: AppCompatTextView = binding.tvChampName
    val tvType: AppCompatTextView = binding.tvEventName
    val ivExpand: AppCompatImageView = binding.ivExpand
    val tvBet: AppCompatTextView = binding.tvBet
    val shadowView: View = binding.shadowView
    val tvWinBet: AppCompatTextView = binding.tvWinBet
    val tvBonus: AppCompatTextView = binding.tvBonus
    val tvWinBetTitle: AppCompatTextView = binding.tvPotentialWin
    val tvRate: AppCompatTextView = binding.tvRate
    val tvRateTitle: AppCompatTextView = binding.tvCurrentEventCoef
}
