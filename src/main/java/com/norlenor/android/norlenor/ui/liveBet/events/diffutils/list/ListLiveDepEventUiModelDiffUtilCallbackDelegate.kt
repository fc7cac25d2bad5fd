/*
 * Lets a shared diff callback route pairs of dependent-event items to
 * ListLiveDepEventUiModelDiffUtilCallback.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.diffutils.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel

class ListLiveDepEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The unchecked cast holds as long as this callback only receives pairs that pass isForUIE.
     */
    override val diffUtilCallback = ListLiveDepEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is LiveItemsUiModel.UiModelType.ListType.DepEventUiModel &&
                newItem is LiveItemsUiModel.UiModelType.ListType.DepEventUiModel
    }
}
