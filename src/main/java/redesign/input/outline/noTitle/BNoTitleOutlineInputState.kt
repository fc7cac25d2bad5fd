/*
 * Immutable state for a titleless outline input: edit text, subtitle, overall InputState and
 * enablement. The defaults give an enabled field in Base state, and changes are made through copy.
 */
package redesign.input.outline.noTitle

import redesign.input.outline.base.IOutlineInputState
import redesign.input.outline.base.InputState
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.title.BOutlineTitleState

data class BNoTitleOutlineInputState(
    override val editTextState: BOutlineEditTextState = BOutlineEditTextState(),
    override val subtitleState: BOutlineTitleState = BOutlineTitleState(),
    override val inputState: InputState = InputState.Base,
    override val isEnable: Boolean = true
) : IOutlineInputState
