/*
 * Wraps the settings callback as a DiffUtilCallbackDelegate. isForUIE accepts a pair only when
 * both items are SettingsUiModel, the only type that the callback, cast to ItemCallback<Any>, can
 * handle.
 */
package com.norlenor.android.norlenor.ui.liveKmm.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel.SettingsUiModel

class LiveSettingsUiModelDiffUtilCallbackDelegate: DiffUtilCallbackDelegate {
    override val diffUtilCallback = LiveSettingsUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return ((oldItem is SettingsUiModel) && (newItem is SettingsUiModel))
    }
}
