/*
 * Immutable state for a pair of titled outline inputs, left and right, plus three message slots.
 * Every field defaults to a fresh default instance, so an empty constructor gives a blank pair.
 */
package redesign.input.outline.base.currency.doubleCurrencyWithTitleOutlineInput

import redesign.input.outline.withTitle.BWithTitleOutlineInputState

data class DoubleWithTitleOutlineInputState(
        val leftWithTitleOutlineInputState: BWithTitleOutlineInputState = BWithTitleOutlineInputState(),
        val rightWithTitleOutlineInputState: BWithTitleOutlineInputState = BWithTitleOutlineInputState(),
        val firstMessage: MessageState = MessageState(),
        val secondMessage: MessageState = MessageState(),
        val thirdMessage: MessageState = MessageState(),
)
