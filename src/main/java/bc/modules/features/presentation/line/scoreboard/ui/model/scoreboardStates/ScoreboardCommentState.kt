/*
 * Sealed state for one scoreboard comment, either text laid out with centre or start gravity, or
 * none.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates

sealed interface ScoreboardCommentState {


    data class CenterGravityCommentState(val commentText: String, val odinarsState: OdinarsState):ScoreboardCommentState
    data class StartGravityCommentState(val commentText: String, val odinarsState: OdinarsState):ScoreboardCommentState
    /**
     * Holds no text or OdinarsState, so a when over this interface handles it on its own.
     */
    data object NoCommentState: ScoreboardCommentState
}
