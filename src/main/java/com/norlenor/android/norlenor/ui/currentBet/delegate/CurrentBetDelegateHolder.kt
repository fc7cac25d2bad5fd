/*
 * Holds, for one row of the current-bet list, references to the views of an inflated
 * ItemCurrentBetBinding, taken once when the holder is created so that a binding delegate can set
 * them on each bind without looking them up again.
 */
package com.norlenor.android.norlenor.ui.currentBet.delegate

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCurrentBetBinding

class CurrentBetDelegateHolder(binding: ItemCurrentBetBinding) : RecyclerView.ViewHolder(binding.root) {

    val view = binding.root
    /**
     * Several field names differ from the binding ids they read: tvCoeff reads tvRate, tvCoefTitle
     * reads tvCurrentEventCoef and textView80 reads tvPotentialWin.
     */
    val tvCoeff = binding.tvRate
    val ivVip = binding.ivVip
    val tvBet = binding.tvBet
    val tvWinBet = binding.tvWinBet
    val ivWait = binding.ivWait
    val tvBonus = binding.tvBonus
    val ivCashOut = binding.ivCashOut
    val layoutCashOut = binding.layoutCashOut
    val tvCashOutName = binding.tvCashOutName
    val tvCoefTitle = binding.tvCurrentEventCoef
    val shadowView = binding.shadowView
    val textView80 = binding.tvPotentialWin
    val ivAutoCashOutEnabled = binding.ivAutoCashOutEnabled
    val clAutoCashOutButton = binding.clAutoCashOut
    val llAutoCashOutButton = binding.llAutoCashOutButton
    val ivMadeByAutoCashOut = binding.ivMadeByAutoCashOut
    val clAddToCart = binding.clAddToCart
}
