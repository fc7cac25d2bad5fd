/*
 * Holds the name text view and the two flag image views of an event-list row, taken once from the
 * view binding so that each bind can reach them without lookups.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemRowBetTitleBinding

/** Вью холдер хэдера для списка событий */
class RowInEventDelegateHolder(binding: ItemRowBetTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvName: AppCompatTextView = binding.tvName
    val ivFirstTeamFlag: AppCompatImageView = binding.ivFirstTeamFlag
    val ivSecondTeamFlag: AppCompatImageView = binding.ivSecondTeamFlag
}
