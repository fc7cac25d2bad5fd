/*
 * Immutable value describing one championship row in list layout, grouping its display sub-models.
 */
package com.pelrora.presentation.uimodels.listitems.championships

import com.pelrora.line.api.domain.models.ChampionshipId

/**
 * As a data class, equality and copy() cover every field, the nullable typeCh included.
 */
data class ListTypeChampionshipUiModel(
    val id: ChampionshipId,
    val name: String,
    val championshipOpenState: ChampionshipOpenCloseUiModel,
    val championshipSportIconUiModel: ChampionshipSportIconUiModel,
    val eventsCount: ChampionshipEventsCountUiModel,
    val colorThemeUIModel: ChampColorThemeUIModel,
    val isHaveActiveFreeBets: Boolean,
    val typeCh: Long?
)
