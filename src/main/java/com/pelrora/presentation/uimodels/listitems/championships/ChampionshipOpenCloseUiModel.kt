/*
 * Three states, filled by the factory from a nullable Boolean: true, false or null.
 */
package com.pelrora.presentation.uimodels.listitems.championships

sealed interface ChampionshipOpenCloseUiModel {
    data object Open : ChampionshipOpenCloseUiModel
    data object Close : ChampionshipOpenCloseUiModel
    data object Gone : ChampionshipOpenCloseUiModel
}
