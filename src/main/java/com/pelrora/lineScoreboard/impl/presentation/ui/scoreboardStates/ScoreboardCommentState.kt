/*
 * Sealed state of one scoreboard comment slot: either comment text plus its OdinarsState, with
 * centre or start gravity, or no comment at all.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

public sealed interface ScoreboardCommentState {
    public data class CenterGravityCommentState(val commentText: String, val odinarsState: OdinarsState) : ScoreboardCommentState
    public data class StartGravityCommentState(val commentText: String, val odinarsState: OdinarsState) : ScoreboardCommentState
    public object NoCommentState : ScoreboardCommentState
}
