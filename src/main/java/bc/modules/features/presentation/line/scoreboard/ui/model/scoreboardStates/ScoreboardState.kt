/*
 * Immutable data class that bundles the scoreboard's separate sub-states into one value, so copy()
 * can change one part and keep the rest.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

import bc.modules.features.presentation.line.scoreboard.ui.model.ScoreboardDataUIModel
import com.pelrora.line.api.domain.models.SportId

data class ScoreboardState(
    val sportId: SportId,
    val toolBarState: ScoreboardToolBarState,
    val topCommentState: ScoreboardCommentState,
    val scoreboardData: ScoreboardDataUIModel,
    val bottomCommentState: ScoreboardCommentState,
    val liveIconState: ScoreboardLiveIconState,
    val favouriteButtonState: FavouriteButtonState,
    val statisticButtonState: ScoreboardStatisticButtonState
)
