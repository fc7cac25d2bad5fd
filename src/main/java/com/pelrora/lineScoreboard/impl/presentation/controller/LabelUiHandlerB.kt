/*
 * Invoking it hands the given UI label unchanged to the view's handleLabel and returns whatever
 * that call returns.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

internal class LabelUiHandlerB(
    private val receiver: LineScoreboardView,
) {
    suspend operator fun invoke(labelUi: LineScoreboardView.LabelUI) =
        receiver.handleLabel(labelUi)
}
