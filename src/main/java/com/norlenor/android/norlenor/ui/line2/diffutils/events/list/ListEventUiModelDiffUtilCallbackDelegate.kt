/*
 * Adapts the EventUiModel callback to DiffUtilCallbackDelegate. isForUIE accepts a pair only when
 * both items are EventUiModel, which keeps the unchecked cast on diffUtilCallback from failing at
 * call time.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.ListType.EventUiModel

class ListEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> = ListEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean = (oldItem is EventUiModel && newItem is EventUiModel)
}
