/*
 * A diff callback for the settings entry of the filter list that treats the entry as a single item
 * and reports only check-state changes.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.pelrora.line.impl.presentation.ui.LineFilterItemUiModel.SettingsUiModel

internal class SettingsUiModelDiffUtilCallback : DiffUtil.ItemCallback<SettingsUiModel>() {

    override fun areItemsTheSame(oldItem: SettingsUiModel, newItem: SettingsUiModel): Boolean {
        // Любые два SettingsUiModel считаются одним и тем же элементом
        return true
    }

    /**
     * Only isChecked is compared, so changes in other fields cause no rebind.
     */
    override fun areContentsTheSame(oldItem: SettingsUiModel, newItem: SettingsUiModel): Boolean {
        return oldItem.isChecked == newItem.isChecked
    }

    /**
     * DiffUtil asks for this only after the items match and the contents differ, so the payload is
     * the new Boolean check state, for example true when the entry was just checked.
     */
    override fun getChangePayload(oldItem: SettingsUiModel, newItem: SettingsUiModel): Any? {
        return newItem.isChecked
    }
}
