/*
 * Holds the views of one search event row, as inflated by LineSearchDelegate, which sets its sport
 * color, date, name, delimiter and checkbox.
 */
package com.norlenor.android.norlenor.ui.search

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemSearchEventBinding

class LineEventLineChampsDelegateHolder(
        binding: ItemSearchEventBinding
): RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val sportColor = binding.sportColor
    val tvDate = binding.tvDate
    val tvName = binding.tvName
    val delimiterView = binding.delimiterView
    val chbSelectEvent = binding.chbSelectEvent
}
