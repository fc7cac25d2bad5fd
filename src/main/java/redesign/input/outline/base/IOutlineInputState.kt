/*
 * A snapshot of an outline input: the edit text and subtitle states, the shared base or error
 * mode, and the enabled flag.
 */
package redesign.input.outline.base

import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.title.BOutlineTitleState

interface IOutlineInputState {
    val editTextState: BOutlineEditTextState
    val inputState: InputState
    val subtitleState: BOutlineTitleState
    val isEnable: Boolean
}
