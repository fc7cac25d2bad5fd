/*
 * View holder for the archive button row that keeps the inflated root and its button, so
 * BonusArchiveDelegate can bind without looking them up again.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.bonuses

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBonusArchiveBinding

open class BonusArchiveDelegateHolder(binding: ItemBonusArchiveBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    val btnBonusArchive: AppCompatButton = binding.btnArchiveBonuses
}
