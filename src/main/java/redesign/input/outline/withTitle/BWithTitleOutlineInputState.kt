/*
 * Full state of a titled outline input: the title, edit text, subtitle, overall input state and
 * enabled flag. It defaults to Base and enabled.
 */
package redesign.input.outline.withTitle

import redesign.input.outline.base.IOutlineInputState
import redesign.input.outline.base.InputState
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.title.BOutlineTitleState

data class BWithTitleOutlineInputState(
    val titleState: BOutlineTitleState = BOutlineTitleState(),
    override val editTextState: BOutlineEditTextState = BOutlineEditTextState(),
    override val subtitleState: BOutlineTitleState = BOutlineTitleState(),
    override val inputState: InputState = InputState.Base,
    override val isEnable: Boolean = true
): IOutlineInputState
