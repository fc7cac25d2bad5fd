/*
 * A diff callback for loading placeholders, where identity is the championship id.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.pelrora.line.impl.presentation.ui.LineItemsUiModel

internal class LoadingUiModelDiffUtilCallback : DiffUtil.ItemCallback<LineItemsUiModel.LoadingUiModel>() {
    override fun areItemsTheSame(
        oldItem: LineItemsUiModel.LoadingUiModel,
        newItem: LineItemsUiModel.LoadingUiModel
    ): Boolean {
        // Two placeholders for the same championship count as one item, so that row is kept or
        // moved instead of being removed and reinserted.
        return oldItem.championshipId == newItem.championshipId
    }

    override fun areContentsTheSame(
        oldItem: LineItemsUiModel.LoadingUiModel,
        newItem: LineItemsUiModel.LoadingUiModel
    ): Boolean {
        // Contents always count as equal, so a matched placeholder is never rebound.
        return true
    }
}
