/*
 * Pairs the dependent-event callback with a type check so a shared differ can pick it. isForUIE is
 * true only when both items are TableType.DependEventUiModel.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.table

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.TableType

class TableDependEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * Because of type erasure this cast is unchecked, so items must pass isForUIE before they
     * reach the callback.
     */
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        TableDependEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is TableType.DependEventUiModel && newItem is TableType.DependEventUiModel
}
