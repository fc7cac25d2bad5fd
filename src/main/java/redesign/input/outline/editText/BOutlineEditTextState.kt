/*
 * Immutable snapshot of the edit text; the defaults describe an empty, hint-less field in Base
 * state.
 */
package redesign.input.outline.editText

import redesign.input.outline.base.InputState

data class BOutlineEditTextState(
    val hint: String = "",
    val text: String = "",
    val inputState: InputState = InputState.Base
)
