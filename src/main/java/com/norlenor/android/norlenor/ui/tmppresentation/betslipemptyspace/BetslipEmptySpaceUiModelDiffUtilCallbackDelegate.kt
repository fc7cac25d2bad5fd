/*
 * Lets a list differ compare BetslipEmptySpaceUiModel items. isForUIE claims a pair only when both
 * items are of that type, and diffUtilCallback then compares them with
 * DataClassDiffUtilItemCallback.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.tortavan.modules.celebrity.utils.DataClassDiffUtilItemCallback
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel

/**
 * Diffs BetslipEmptySpaceUiModel pairs with DataClassDiffUtilItemCallback; a pair of any other types falls to another delegate.
 */
class BetslipEmptySpaceUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The unchecked cast is correct only for pairs that passed isForUIE, because the callback is
     * typed for BetslipEmptySpaceUiModel.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        DataClassDiffUtilItemCallback<BetslipEmptySpaceUiModel>() as DiffUtil.ItemCallback<Any>

    /**
     * A mixed pair, such as an empty-space row against an event row, returns false.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is BetslipEmptySpaceUiModel && newItem is BetslipEmptySpaceUiModel
}
