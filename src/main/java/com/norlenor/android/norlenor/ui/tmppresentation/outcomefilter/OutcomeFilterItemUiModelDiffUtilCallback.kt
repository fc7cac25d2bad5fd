/*
 * Tells the list differ how outcome filter items relate across two lists. Items match by id, and
 * their contents match by full equality. For a changed item it returns a list of payloads naming
 * whether the checked state or the text differs, which the item delegate applies without a full
 * rebind.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel

internal class OutcomeFilterItemUiModelDiffUtilCallback : DiffUtil.ItemCallback<OutcomeFilterItemUiModel<*>>() {

    override fun areItemsTheSame(oldItem: OutcomeFilterItemUiModel<*>, newItem: OutcomeFilterItemUiModel<*>): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: OutcomeFilterItemUiModel<*>,
        newItem: OutcomeFilterItemUiModel<*>
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: OutcomeFilterItemUiModel<*>, newItem: OutcomeFilterItemUiModel<*>): Any? {
        // For example, isChecked going from false to true with equal text gives
        // [IsCheckedChange(true)].
        return buildList<Any> {
            if (oldItem.isChecked != newItem.isChecked) {
                add(OutcomeFilterItemUiModelPayLoads.IsCheckedChange(newItem.isChecked))
            }
            if (oldItem.textUiModel != newItem.textUiModel) {
                add(OutcomeFilterItemUiModelPayLoads.TextUiModelChanged)
            }
        }
    }
}
