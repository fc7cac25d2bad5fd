/*
 * Caches the root, address text, opening time text, map icon and divider of an inflated location
 * row for CashBoxItemDelegate to fill on each bind.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCashLocaleBinding

class CashBoxItemDelegateHolder(binding: ItemCashLocaleBinding) : RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    val tvName: AppCompatTextView = binding.tvName
    val tvOpenTime: AppCompatTextView = binding.tvOpenTime
    val ivMap: AppCompatImageView = binding.ivMap
    /**
     * Its visibility is set by CashBoxItemDelegate from the type of the following item.
     */
    val delimiterView: View = binding.delimiterView
}
