/*
 * Immutable value describing one championship cell in table layout; it holds the list variant's
 * fields except typeCh.
 */
package com.pelrora.presentation.uimodels.listitems.championships

import com.pelrora.line.api.domain.models.ChampionshipId

/**
 * Equality compares all seven fields.
 */
data class TableTypeChampionshipUiModel(
    val id: ChampionshipId,
    val name: String,
    val championshipOpenState: ChampionshipOpenCloseUiModel,
    val championshipSportIconUiModel: ChampionshipSportIconUiModel,
    val eventsCount: ChampionshipEventsCountUiModel,
    val isHaveActiveFreeBets: Boolean,
    val colorThemeUIModel: ChampColorThemeUIModel
)
