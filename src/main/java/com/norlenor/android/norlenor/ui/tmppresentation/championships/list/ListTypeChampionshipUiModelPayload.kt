/*
 * Describes the field changes that getChangePayload reports for a championship row. Each payload
 * holds only the new value of one field, and ColorThemeChanged also carries the sport id. Because
 * the interface is sealed, a when over these payloads can be exhaustive.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.championships.list

import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipEventsCountUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipOpenCloseUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipSportIconUiModel

sealed interface ListTypeChampionshipUiModelPayload {

    data class ChampionshipOpenStateChanged(
        val championshipOpenState: ChampionshipOpenCloseUiModel
    ) : ListTypeChampionshipUiModelPayload

    data class EventsCountChanged(
        val newEventsCount: ChampionshipEventsCountUiModel
    ) : ListTypeChampionshipUiModelPayload

    data class SportIconChanged(
        val newChampionshipSportIconUiModel: ChampionshipSportIconUiModel
    ) : ListTypeChampionshipUiModelPayload

    data class NameChanged(val newName: String) : ListTypeChampionshipUiModelPayload

    data class IsHaveActiveFreeBetsChanged(
        val isHaveActiveFreeBets: Boolean
    ) : ListTypeChampionshipUiModelPayload

    /**
     * sportId is the new item's sport id converted to Long, sent with the theme so the receiver
     * can use both together.
     */
    data class ColorThemeChanged(
        val newChampColorThemeUIModel: ChampColorThemeUIModel,
        val sportId: Long
    ) : ListTypeChampionshipUiModelPayload

}
