/*
 * Lets a list with several item types pick this delegate through isForUIE, then diffs
 * FilterUiModel rows with the callback it exposes.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.linesettings.impl.presentation.ui.FilterUiModel

/**
 * Diffs the time filter rows by id; a change of the checked state goes to the bound row as a list
 * holding CheckItem or UnCheckItem, which the filter delegate applies without a full rebind.
 */
class FilterUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is FilterUiModel && newItem is FilterUiModel

    /**
     * The unchecked cast holds only while this callback receives items that isForUIE accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object : DiffUtil.ItemCallback<FilterUiModel>() {
        override fun areItemsTheSame(oldItem: FilterUiModel, newItem: FilterUiModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FilterUiModel, newItem: FilterUiModel): Boolean =
            oldItem == newItem

        // DiffUtil calls this only for rows with equal ids and unequal contents; the payload
        // carries just the new isChecked value.
        override fun getChangePayload(oldItem: FilterUiModel, newItem: FilterUiModel): Any =
            listOf(if (newItem.isChecked) FilterUiModelPayload.CheckItem else FilterUiModelPayload.UnCheckItem)
    }
}
