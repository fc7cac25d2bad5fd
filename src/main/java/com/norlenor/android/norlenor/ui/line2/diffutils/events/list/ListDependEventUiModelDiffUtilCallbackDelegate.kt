/*
 * Wraps the DependEventUiModel callback behind the untyped DiffUtilCallbackDelegate interface, so
 * a mixed-type list can choose it for each pair of items.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.ListType.DependEventUiModel

class ListDependEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    /**
     * The unchecked cast succeeds because generics are erased, but the callback must only receive
     * pairs for which isForUIE returns true, or the calls fail with ClassCastException.
     */
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> = ListDependEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean = (oldItem is DependEventUiModel && newItem is DependEventUiModel)
}
