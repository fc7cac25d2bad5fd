/*
 * Tells DiffUtil how dependent-event list items changed. Rows match by id and are compared by full
 * equality. For a matching row whose contents differ, getChangePayload returns one typed payload
 * per tracked field that changed, each holding the new value. A binder can then update just those
 * parts of the row instead of rebinding it.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.diffutils.list

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel

internal class ListLiveDepEventUiModelDiffUtilCallback :
    DiffUtil.ItemCallback<LiveItemsUiModel.UiModelType.ListType.DepEventUiModel>() {

    override fun areItemsTheSame(
        oldItem: LiveItemsUiModel.UiModelType.ListType.DepEventUiModel,
        newItem: LiveItemsUiModel.UiModelType.ListType.DepEventUiModel
    ): Boolean {
        // Same id means the same row, even if every other field changed.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: LiveItemsUiModel.UiModelType.ListType.DepEventUiModel,
        newItem: LiveItemsUiModel.UiModelType.ListType.DepEventUiModel
    ): Boolean {
        // Relies on the model's equals, so if only a field without a check below differs, the row
        // counts as changed but its payload list is empty.
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: LiveItemsUiModel.UiModelType.ListType.DepEventUiModel,
        newItem: LiveItemsUiModel.UiModelType.ListType.DepEventUiModel
    ): Any? {
        // Checks run in a fixed order, so payloads appear in this order and several can arrive
        // together.
        val listPayload = mutableListOf<Any>()
        if (oldItem.statName != newItem.statName) {
            listPayload.add(
                ListLiveDepEventUiModelPayload.StatNameChanged(
                    newItem.statName
                )
            )
        }

        if (oldItem.extCount != newItem.extCount) {
            listPayload.add(
                ListLiveDepEventUiModelPayload.ExtCountChange(
                    newItem.extCount
                )
            )
        }

        if (oldItem.isShowOdinarsIcon != newItem.isShowOdinarsIcon) {
            listPayload.add(
                ListLiveDepEventUiModelPayload.IsShowOdinarsIconChange(
                    newItem.isShowOdinarsIcon
                )
            )
        }

        if (oldItem.isShowDelimiter != newItem.isShowDelimiter) {
            listPayload.add(
                ListLiveDepEventUiModelPayload.IsShowDelimiterChange(
                    newItem.isShowDelimiter
                )
            )
        }

        if (oldItem.outcomeUiModel != newItem.outcomeUiModel) {
            listPayload.add(
                ListLiveDepEventUiModelPayload.ChangeOutcomeItems(
                    newItem.outcomeUiModel,
                    oldItem.timeMark != newItem.timeMark))
        }

        if (oldItem.dopScore != newItem.dopScore) {
            listPayload.add(ListLiveDepEventUiModelPayload.ChangeScore(newItem.dopScore))
        }

        if (oldItem.comment != newItem.comment) {
            listPayload.add(ListLiveDepEventUiModelPayload.ChangeComment(newItem.comment))
        }

        if (oldItem.isHaveActiveFreeBets != newItem.isHaveActiveFreeBets) {
            listPayload.add(ListLiveDepEventUiModelPayload.IsHaveActiveFreeBetsChanged(newItem.isHaveActiveFreeBets))
        }

        // Returns a read-only copy; when no tracked field changed, the result is an empty list,
        // not null.
        return listPayload.toList()
    }
}
