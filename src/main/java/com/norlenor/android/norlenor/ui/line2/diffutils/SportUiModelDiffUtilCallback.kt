/*
 * A diff callback for sport entries that matches them by sportId, compares contents with equals
 * and builds a payload naming the changed fields.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.pelrora.line.impl.presentation.ui.LineFilterItemUiModel.SportUiModel

class SportUiModelDiffUtilCallback : DiffUtil.ItemCallback<SportUiModel>() {
    override fun areItemsTheSame(oldItem: SportUiModel, newItem: SportUiModel): Boolean {
        return oldItem.sportId == newItem.sportId
    }

    /**
     * This uses equals, so any differing field marks a change and triggers a payload request.
     */
    override fun areContentsTheSame(oldItem: SportUiModel, newItem: SportUiModel): Boolean {
        return oldItem == newItem
    }

    /**
     * For example, the same sportId with the name changed from "Football" to "Soccer" gives
     * [NameChanged("Soccer")]. If only other fields differ, the list is empty.
     */
    override fun getChangePayload(oldItem: SportUiModel, newItem: SportUiModel): Any? {
        return buildList<Any> {
            if (oldItem.name != newItem.name) {
                add(SportUiModelPayload.NameChanged(newItem.name))
            }
        }
    }
}
