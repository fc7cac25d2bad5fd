/*
 * Defines the closed set of partial-update payloads for a championship table row. Each payload
 * carries only the new value of the one field that changed. Because the interface is sealed, a
 * `when` over these types can be exhaustive.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.championships.table

import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipEventsCountUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipOpenCloseUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipSportIconUiModel

sealed interface TableTypeChampionshipUiModelPayload {

    /**
     * Holds the new open or closed state, not the old one.
     */
    data class ChampionshipOpenStateChanged(val championshipOpenState: ChampionshipOpenCloseUiModel):
        TableTypeChampionshipUiModelPayload
    data class NameChanged(val newName: String): TableTypeChampionshipUiModelPayload
    data class EventsCountChanged(val newEventsCount: ChampionshipEventsCountUiModel): TableTypeChampionshipUiModelPayload
    data class SportIconChanged(val newChampionshipSportIconUiModel: ChampionshipSportIconUiModel): TableTypeChampionshipUiModelPayload
    /**
     * Carries the new flag value, which may be true or false.
     */
    data class IsHaveActiveFreeBetsChanged(val isHaveActiveFreeBets: Boolean): TableTypeChampionshipUiModelPayload
    /**
     * Besides the new theme, carries the sport id, which the diff callback takes from the new
     * item's id.
     */
    data class ColorThemeChanged(val newChampColorThemeUIModel: ChampColorThemeUIModel, val sportId: Long):
        TableTypeChampionshipUiModelPayload
}
