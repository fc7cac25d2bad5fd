/*
 * Wraps the three-outcome callback in the generic DiffUtilCallbackDelegate, so a shared differ can
 * select it through isForUIE and then call it with untyped items.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

class ListOutcomeUiModel1v3DiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    /**
     * The cast holds only for pairs where isForUIE is true. Items of any other type would fail the
     * casts inside the callback's methods.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback = ListOutcomeUiModel1v3DiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3 &&
            newItem is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3
}
