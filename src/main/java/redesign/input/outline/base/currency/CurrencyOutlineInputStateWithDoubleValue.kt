package redesign.input.outline.base.currency

import redesign.input.outline.base.InputState
import redesign.input.outline.title.BOutlineTitleState

/**
 * Holds the parsed number next to the display state; doubleValue has no default and must be given.
 */
data class CurrencyOutlineInputStateWithDoubleValue(
    val subtitleState: BOutlineTitleState = BOutlineTitleState(),
    val inputState: InputState = InputState.Base,
    /**
     * True if field can be edited and false if not.
     */
    val isEnable: Boolean = true,
    val editTextHint: String = "",
    val editTextInputState: InputState = InputState.Base,
    val doubleValue: Double,
)
