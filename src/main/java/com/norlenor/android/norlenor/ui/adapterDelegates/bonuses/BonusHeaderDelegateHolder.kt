/*
 * View holder for a bonuses section header that keeps the root layout and the header text view for
 * BonusHeaderDelegate to fill.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.bonuses

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBonusHeaderBinding

open class BonusHeaderDelegateHolder(binding: ItemBonusHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    val tvBonusesHeader: AppCompatTextView = binding.tvBonusHeaderText
}
