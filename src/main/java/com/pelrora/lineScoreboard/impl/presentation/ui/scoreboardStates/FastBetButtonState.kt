/*
 * Sealed two-case state of the fast-bet button, so a when over it needs no else branch.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

public sealed interface FastBetButtonState {
    public data object FastBetEnabled : FastBetButtonState

    public data object FastBetDisabled : FastBetButtonState
}
