/*
 * Callable wrapper that passes each UI label straight to the view's handleLabel and returns its
 * result.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

internal class LabelUiHandlerA(
    private val receiver: LineScoreboardView,
) {
    suspend operator fun invoke(labelUi: LineScoreboardView.LabelUI) =
        receiver.handleLabel(labelUi)
}
