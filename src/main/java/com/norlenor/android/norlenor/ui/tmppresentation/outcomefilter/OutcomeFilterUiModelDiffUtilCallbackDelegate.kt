/*
 * Lets a list differ compare OutcomeFilterItemUiModel items of any type argument. isForUIE accepts
 * a pair only when both items are of that type, and diffUtilCallback uses
 * OutcomeFilterItemUiModelDiffUtilCallback.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel

/**
 * Diffs OutcomeFilterItemUiModel<*> pairs with OutcomeFilterItemUiModelDiffUtilCallback; a pair of any other types falls to another delegate.
 */
class OutcomeFilterUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The cast is correct only for pairs that isForUIE has accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        OutcomeFilterItemUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    /**
     * The star projection means the type argument is not checked, so two filter items with
     * different type arguments still match.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is OutcomeFilterItemUiModel<*> && newItem is OutcomeFilterItemUiModel<*>
}
