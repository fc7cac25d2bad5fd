/*
 * Holds the views of one super-express event row from ItemSeLastItemBinding, so the delegate can
 * bind them without looking them up on each bind.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEtemFragment

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemSeLastItemBinding

class CashBoxItemDelegateHolder(binding: ItemSeLastItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val view = binding.root
    val tvNumber = binding.tvNumber
    val tvName = binding.tvName
    val sportColor = binding.sportColor
    val tvDate = binding.tvDate
    val tvScore = binding.tvScore
    val tvName1 = binding.tvName1
    val tvName2 = binding.tvName2
    val tvName3 = binding.tvName3
    /**
     * The three containers wrap tvName1 to tvName3 and carry the winning-outcome background.
     */
    val flContainer1 = binding.flContainer1
    val flContainer2 = binding.flContainer2
    val flContainer3 = binding.flContainer3
}
