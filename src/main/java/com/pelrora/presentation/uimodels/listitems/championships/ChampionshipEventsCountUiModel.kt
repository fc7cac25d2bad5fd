/*
 * Either Gone, or the event count already formatted as display text.
 */
package com.pelrora.presentation.uimodels.listitems.championships

sealed interface ChampionshipEventsCountUiModel {
    data object Gone : ChampionshipEventsCountUiModel
    data class Simple(val eventCount: String) : ChampionshipEventsCountUiModel
}
