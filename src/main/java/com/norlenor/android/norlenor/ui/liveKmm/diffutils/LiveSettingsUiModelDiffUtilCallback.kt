/*
 * DiffUtil callback for the settings row. Any two settings models count as the same item, so a
 * change is reported as an update of the existing row rather than a remove and insert, with the
 * new checked flag as the payload.
 */
package com.norlenor.android.norlenor.ui.liveKmm.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel.SettingsUiModel

internal class LiveSettingsUiModelDiffUtilCallback : DiffUtil.ItemCallback<SettingsUiModel>() {

    override fun areItemsTheSame(
        oldItem: SettingsUiModel,
        newItem: SettingsUiModel
    ): Boolean {
        // Любые две SettingsUiModel считаются одним и тем же элементом.
        return true
    }

    override fun areContentsTheSame(
        oldItem: SettingsUiModel,
        newItem: SettingsUiModel
    ): Boolean {
        // Fields other than isChecked are ignored, so a change only in them causes no rebind.
        return oldItem.isChecked == newItem.isChecked
    }

    override fun getChangePayload(
        oldItem: SettingsUiModel,
        newItem: SettingsUiModel
    ): Any? {
        return newItem.isChecked
    }
}
