/*
 * Immutable pair of an error title and an InputState, defaulting to an empty title and Base.
 */
package redesign.input.outline.noTitle.sms

import redesign.input.outline.base.InputState

data class SMSCodeInputState(
    val errorTitle: String = "",
    val inputState: InputState = InputState.Base
)
