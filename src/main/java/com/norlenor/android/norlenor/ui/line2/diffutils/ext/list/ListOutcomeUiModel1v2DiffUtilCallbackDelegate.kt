/*
 * Adapts the two-outcome callback to the DiffUtilCallbackDelegate contract: isForUIE accepts a
 * pair only when both items are OutcomeUiModel1v2, and diffUtilCallback then diffs that pair.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

class ListOutcomeUiModel1v2DiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    /**
     * Unchecked cast; passing items that failed isForUIE throws ClassCastException.
     */
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        ListOutcomeUiModel1v2DiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2 &&
                newItem is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2


}
