/*
 * Adapts the single-outcome callback to the DiffUtilCallbackDelegate contract: isForUIE accepts a
 * pair only when both items are OutcomeUiModel1v1, and diffUtilCallback then diffs that pair.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

class ListOutcomeUiModel1v1DiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    /**
     * The unchecked cast holds only for pairs that passed isForUIE; other item types throw
     * ClassCastException inside the callback.
     */
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        ListOutcomeUiModel1v1DiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
            oldItem is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1 &&
            newItem is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1


}
