/*
 * Exposes the main-event callback to a shared differ. isForUIE accepts a pair only when both old
 * and new items are TableType.EventUiModel, and the unchecked cast below relies on that check.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.table

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.TableType

class TableEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        TableEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is TableType.EventUiModel && newItem is TableType.EventUiModel
}
