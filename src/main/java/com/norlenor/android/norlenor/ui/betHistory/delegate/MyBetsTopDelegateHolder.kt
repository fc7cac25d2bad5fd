/*
 * Holds the views of one ItemMyBetsTopBinding row as fields, so that MyBetsTopDelegate's bind step
 * can set them directly on each bind.
 */
package com.norlenor.android.norlenor.ui.betHistory.delegate

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrora.new_ui_core_base_molecule.databinding.ItemMyBetsTopBinding
import redesign.buttons.bDefaultExpendButton.BDefaultExpandButton

class MyBetsTopDelegateHolder(binding: ItemMyBetsTopBinding): RecyclerView.ViewHolder(binding.root){
    /**
     * MyBetsTopDelegate puts its expand click listener on this root, so a tap anywhere on the row
     * toggles it.
     */
    val view: ConstraintLayout = binding.root
    val tvDate: TextView = binding.tvDate
    val tvBetNum: TextView = binding.tvBetNumber
    val tvType: TextView = binding.tvBetType
    /**
     * The delegate switches this button between its expand-less and expand-more icons.
     */
    val ivExpand: BDefaultExpandButton = binding.ivExpand
    val ivVip: AppCompatImageView = binding.ivVip
    val tvVipState: TextView = binding.tvVipState
    val tvVipStateMessage: TextView = binding.tvVipStateMessage
    val tvBetCoef: TextView = binding.tvBetCoef
}
