/*
 * Looks up the item_sport views once per holder, so SportDelegate and changeCheck can reach them
 * without repeated binding lookups.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemSportBinding

class SportDelegateHolder(
    binding: ItemSportBinding
) : RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvLine = binding.tvLine
    val ivLine = binding.ivLine
    val checkChoice = binding.checkChoice
    val viewColor = binding.viewColor
    val clickEventColor = binding.clickEventColor
}
