/*
 * Caches the root, name text, expand arrow and divider of an inflated city row so CashBoxDelegate
 * can set them on each bind.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCashBoxBinding

class CashBoxDelegateHolder(binding: ItemCashBoxBinding) : RecyclerView.ViewHolder(binding.root){
    val view: ConstraintLayout = binding.root
    val tvName: AppCompatTextView = binding.tvName
    val ivExpand: AppCompatImageView = binding.ivExpand
    /**
     * Shown or hidden by CashBoxDelegate based on expansion and list position.
     */
    val delimiterView: View = binding.delimiterView
}
