/*
 * DiffUtil callback for sport filter rows. Rows are matched by sportId and compared by full
 * equality, and the payload lists which displayed fields changed.
 */
package com.norlenor.android.norlenor.ui.liveKmm.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel.SportUiModel

internal class LiveSportUiModelDiffUtilCallback : DiffUtil.ItemCallback<SportUiModel>() {

    override fun areItemsTheSame(oldItem: SportUiModel, newItem: SportUiModel): Boolean {
        return oldItem.sportId == newItem.sportId
    }

    override fun areContentsTheSame(oldItem: SportUiModel, newItem: SportUiModel): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: SportUiModel, newItem: SportUiModel): Any? {
        // When the contents differ but the names match, the payload is an empty list.
        return buildList<LiveSportUiModelPayload> {
            if (oldItem.name != newItem.name) {
                add(LiveSportUiModelPayload.NameChanged(newItem.name))
            }
        }
    }
}
