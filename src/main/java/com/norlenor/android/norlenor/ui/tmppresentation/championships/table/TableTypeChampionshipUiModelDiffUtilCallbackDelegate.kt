/*
 * Lets a list differ compare TableTypeChampionshipUiModel items. isForUIE matches only when both
 * items are of that type, and diffUtilCallback then delegates to
 * TableTypeChampionshipUiModelDiffUtilCallback.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.championships.table

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel

/**
 * Diffs TableTypeChampionshipUiModel pairs with TableTypeChampionshipUiModelDiffUtilCallback; a pair of any other types falls to another delegate.
 */
class TableTypeChampionshipUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * Widening to Any relies on isForUIE having already checked both items' types.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        TableTypeChampionshipUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    /**
     * Both items must match, so an old and a new item of different types are not handled here.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is TableTypeChampionshipUiModel && newItem is TableTypeChampionshipUiModel
}
