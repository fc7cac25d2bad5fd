/*
 * Provides UI label delays of 100, 200 and 300 milliseconds and takeSuccess, which reads the store
 * state once and runs block only for Success, ignoring every other state.
 */
package com.pelrora.lineScoreboard.impl.domain.store

private const val UI_LABEL_DELAY_MILLIS_100 = 100L
private const val UI_LABEL_DELAY_MILLIS_200 = 200L
private const val UI_LABEL_DELAY_MILLIS_300 = 300L

internal inline fun takeSuccess(
    getState: () -> LineScoreboardStore.State,
    block: (LineScoreboardStore.State.Success) -> Unit
) = when (val state = getState()) {
    is LineScoreboardStore.State.Error -> Unit
    is LineScoreboardStore.State.Initial -> Unit
    LineScoreboardStore.State.Finished -> Unit
    is LineScoreboardStore.State.Success -> block(state)
    else -> Unit
}
