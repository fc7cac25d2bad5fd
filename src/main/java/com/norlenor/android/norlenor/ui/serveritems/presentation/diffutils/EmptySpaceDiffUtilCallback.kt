/*
 * Diffs empty space models: two items are the same when their spaceNumber values match, and have
 * the same content when the models are equal. getChangePayload is not overridden, so it returns
 * null and a changed spacer is fully rebound.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.serveritems.api.presentation.uimodels.EmptySpaceUiModel

internal class EmptySpaceDiffUtilCallback : DiffUtil.ItemCallback<EmptySpaceUiModel>() {

    override fun areItemsTheSame(
        oldItem: EmptySpaceUiModel,
        newItem: EmptySpaceUiModel
    ): Boolean = oldItem.spaceNumber == newItem.spaceNumber

    override fun areContentsTheSame(
        oldItem: EmptySpaceUiModel,
        newItem: EmptySpaceUiModel
    ): Boolean = oldItem == newItem
}
