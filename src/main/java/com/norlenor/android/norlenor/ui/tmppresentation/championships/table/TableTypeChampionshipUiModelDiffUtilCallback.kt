/*
 * Compares old and new championship table rows for a RecyclerView diff. Rows are matched by id and
 * treated as unchanged only when the whole models are equal. For a matched row whose contents
 * differ, the callback lists one payload per changed field, carrying the new value, so the row can
 * be rebound partially.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.championships.table

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel

class TableTypeChampionshipUiModelDiffUtilCallback : DiffUtil.ItemCallback<TableTypeChampionshipUiModel>() {
    override fun areItemsTheSame(oldItem: TableTypeChampionshipUiModel, newItem: TableTypeChampionshipUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: TableTypeChampionshipUiModel,
        newItem: TableTypeChampionshipUiModel
    ): Boolean {
        // Relies on the model's equals, so a difference in any field counts as a change, including
        // fields the payload list does not track.
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: TableTypeChampionshipUiModel,
        newItem: TableTypeChampionshipUiModel
    ): Any? {

        // Checks run in a fixed order, so payloads keep that order; for example, a change to both
        // name and eventsCount yields NameChanged then EventsCountChanged. If only untracked
        // fields differ, the list is returned empty rather than null.
        return buildList<Any> {
            if (oldItem.championshipOpenState != newItem.championshipOpenState) add(TableTypeChampionshipUiModelPayload.ChampionshipOpenStateChanged(championshipOpenState = newItem.championshipOpenState))

            if (oldItem.name != newItem.name) add(TableTypeChampionshipUiModelPayload.NameChanged(newName = newItem.name))

            if (oldItem.eventsCount != newItem.eventsCount) add(TableTypeChampionshipUiModelPayload.EventsCountChanged(newEventsCount = newItem.eventsCount))

            if (oldItem.championshipSportIconUiModel != newItem.championshipSportIconUiModel) add(TableTypeChampionshipUiModelPayload.SportIconChanged(newChampionshipSportIconUiModel = newItem.championshipSportIconUiModel))

            if (oldItem.isHaveActiveFreeBets != newItem.isHaveActiveFreeBets) add(TableTypeChampionshipUiModelPayload.IsHaveActiveFreeBetsChanged(isHaveActiveFreeBets = newItem.isHaveActiveFreeBets))

            // The theme payload also carries the new item's sport id, converted to Long.
            if (oldItem.colorThemeUIModel != newItem.colorThemeUIModel) add(TableTypeChampionshipUiModelPayload.ColorThemeChanged(newChampColorThemeUIModel = newItem.colorThemeUIModel, sportId = newItem.id.sportId.value.toLong()))

        }
    }
}
