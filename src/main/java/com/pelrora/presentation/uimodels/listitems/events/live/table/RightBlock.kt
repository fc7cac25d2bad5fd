/*
 * Models the right side of a live table row as one of three things: a list of outcomes, a fixed
 * status text, or an outcome count.
 */
package com.pelrora.presentation.uimodels.listitems.events.live.table

import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

/**
 * Being sealed, it lets a when expression over it cover every case without an else branch.
 */
sealed interface RightBlock {

    data class OutcomesBlock(
        val outcomes: List<OutcomeUiModel>
    ) : RightBlock

    sealed interface TextBlock : RightBlock {
        sealed interface ResText : TextBlock {
            data object EventFinalText : ResText
            data object EventPausedText : ResText
            data object EventBreakText : ResText
            data object EventStoppedText : ResText
        }

        sealed interface QuantityText : TextBlock {
            data class OutcomesCountText(val count: Int) : QuantityText
        }
    }

}
