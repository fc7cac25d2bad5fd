/*
 * Models the entries of the scoreboard outcome filter list. Every variant carries an id, a
 * selection state and its own click callback, and only the text variant also has a title.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates

sealed interface ScoreboardOutcomeFilterListItem {
    val filterId: Int
    val uiState: FilterUiState
    /**
     * Data class equality includes this callback, so otherwise identical items compare equal only
     * when their callbacks are equal too.
     */
    val onFilterClick: () -> Unit

    data class TextItem(
        val title: String,
        override val filterId: Int,
        override val uiState: FilterUiState,
        override val onFilterClick: () -> Unit
    ) : ScoreboardOutcomeFilterListItem
    data class StatisticTextItem(
        override val filterId: Int,
        override val uiState: FilterUiState,
        override val onFilterClick: () -> Unit
    ) : ScoreboardOutcomeFilterListItem
    data class FavouriteItem(
        override val filterId: Int,
        override val uiState: FilterUiState,
        override val onFilterClick: () -> Unit
    ) : ScoreboardOutcomeFilterListItem

    data class AllTextItem(
        override val filterId: Int,
        override val uiState: FilterUiState,
        override val onFilterClick: () -> Unit
    ) : ScoreboardOutcomeFilterListItem
}
