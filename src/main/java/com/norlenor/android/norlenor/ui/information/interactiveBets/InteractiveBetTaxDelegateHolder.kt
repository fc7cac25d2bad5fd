/*
 * Holds the root view and the prize and bet text fields of one bound tax row, so an adapter can
 * fill them without looking them up again.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemInteractiveBetTaxBinding

class InteractiveBetTaxDelegateHolder(itemView: ItemInteractiveBetTaxBinding) : RecyclerView.ViewHolder(itemView.root) {
    val view = itemView.root
    val tvPrize = itemView.tvPrizeContent
    val tvBet = itemView.tvBetContent
}
