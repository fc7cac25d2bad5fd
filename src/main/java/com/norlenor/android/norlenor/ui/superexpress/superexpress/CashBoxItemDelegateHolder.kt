/*
 * Holds direct references to the views of one super express row, taken once from the inflated
 * binding so the delegate's bind code reaches them without lookups. Each name, checkbox and
 * container triple belongs to one of the three betting columns that the delegate numbers 1, 2 and
 * 3.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemSuperExpressItemBinding

/**
 * itemView is the binding root, the same object exposed below as view.
 */
class CashBoxItemDelegateHolder(binding: ItemSuperExpressItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    val tvNumber: AppCompatTextView = binding.tvNumber
    val tvName: AppCompatTextView = binding.tvName
    val sportColor: View = binding.sportColor
    val tvDate: AppCompatTextView = binding.tvDate
    val tvName1: AppCompatTextView = binding.tvName1
    val tvName2: AppCompatTextView = binding.tvName2
    val tvName3: AppCompatTextView = binding.tvName3
    val checkChoice1: AppCompatCheckBox = binding.checkChoice1
    val checkChoice2: AppCompatCheckBox = binding.checkChoice2
    val checkChoice3: AppCompatCheckBox = binding.checkChoice3
    val flContainer1: ConstraintLayout = binding.flContainer1
    val flContainer2: ConstraintLayout = binding.flContainer2
    val flContainer3: ConstraintLayout = binding.flContainer3
    val delimiterView: View = binding.delimiterView
}
