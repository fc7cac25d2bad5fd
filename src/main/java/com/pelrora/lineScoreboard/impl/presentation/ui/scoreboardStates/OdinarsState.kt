/*
 * Sealed two-case marker that the text-bearing ScoreboardCommentState cases carry with their
 * comment.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

public sealed interface OdinarsState {
    public object OdinarOnly : OdinarsState
    public object StandartEvent : OdinarsState
}
