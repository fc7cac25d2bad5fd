/*
 * Wraps the sport callback as a DiffUtilCallbackDelegate. isForUIE accepts a pair only when both
 * items are SportUiModel, the only type that the callback, cast to ItemCallback<Any>, can handle.
 */
package com.norlenor.android.norlenor.ui.liveKmm.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel.SportUiModel

internal class LiveSportUiModelDiffUtilCallbackDelegate: DiffUtilCallbackDelegate {
    override val diffUtilCallback = LiveSportUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is SportUiModel) && (newItem is SportUiModel)
    }
}
