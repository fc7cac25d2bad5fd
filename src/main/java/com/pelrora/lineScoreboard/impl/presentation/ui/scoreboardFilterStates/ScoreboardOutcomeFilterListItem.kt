/*
 * Closed set of filter list entries: every variant pairs a filterId with a FilterUiState, and only
 * TextItem also carries a title string.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates

sealed interface ScoreboardOutcomeFilterListItem {
    data class FavouriteItem(val filterId: Int,val uiState: FilterUiState ): ScoreboardOutcomeFilterListItem
    data class AllTextItem(val filterId: Int,val uiState: FilterUiState ): ScoreboardOutcomeFilterListItem
    data class StatisticTextItem(val filterId: Int,val uiState: FilterUiState ): ScoreboardOutcomeFilterListItem
    data class TextItem(val filterId: Int, val uiState: FilterUiState, val title: String) : ScoreboardOutcomeFilterListItem
}
