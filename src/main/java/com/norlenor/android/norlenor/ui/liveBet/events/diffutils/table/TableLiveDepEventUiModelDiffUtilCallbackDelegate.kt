/*
 * Exposes TableDepEventUiModelDiffUtilCallback through DiffUtilCallbackDelegate, so a shared
 * differ can select it whenever isForUIE matches.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.diffutils.table

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel.UiModelType

class TableLiveDepEventUiModelDiffUtilCallbackDelegate :
    DiffUtilCallbackDelegate {
    /**
     * The cast holds only while this callback receives pairs that isForUIE accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        TableDepEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is UiModelType.TableType.DepEventUiModel &&
        newItem is UiModelType.TableType.DepEventUiModel
}
