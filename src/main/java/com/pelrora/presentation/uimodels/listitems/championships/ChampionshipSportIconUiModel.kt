/*
 * Either Gone, or a sport id with a nullable championship type for drawing the icon.
 */
package com.pelrora.presentation.uimodels.listitems.championships

import com.pelrora.line.api.domain.models.SportId

sealed interface ChampionshipSportIconUiModel {
    data object Gone : ChampionshipSportIconUiModel
    data class Simple(val sportId: SportId, val champType: Long?) : ChampionshipSportIconUiModel
}
