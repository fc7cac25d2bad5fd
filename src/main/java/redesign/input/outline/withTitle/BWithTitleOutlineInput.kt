/*
 * Extends the base outline input with a title view whose state and enabled flag follow
 * BWithTitleOutlineInputState. Error styling is cleared whenever the text changes.
 */
package redesign.input.outline.withTitle

import android.content.Context
import android.util.AttributeSet

import redesign.input.outline.base.BaseOutlineInput
import redesign.input.outline.base.IOutlineInputTypeSettings
import redesign.input.outline.base.InputState

abstract class BWithTitleOutlineInput @JvmOverloads constructor(
    inputType: IOutlineInputTypeSettings,
    context: Context,
    attrs: AttributeSet? = null,
    editTextStyleAttr: Int = com.pelrora.new_ui_core_base_atom.R.attr.b_base_outline_input_edit_text_style
): BaseOutlineInput<BWithTitleOutlineInputState>(
    settings = inputType,
    editTextStyleAttr = editTextStyleAttr,
    state = BWithTitleOutlineInputState(),
    context = context,
    attrs = attrs
), IWithTitleOutlineInput {

    /**
     * The title is updated before the base applies the rest of the state.
     */
    override fun setStateToViews(state: BWithTitleOutlineInputState) {
        title.setState(state.titleState)
        title.isEnabled = state.isEnable
        super.setStateToViews(state)
    }

    /**
     * Typing resets the edit text and the subtitle to Base. It leaves titleState and the top-level
     * inputState unchanged, so a title error stays until a new state is set.
     */
    override fun updateLocalStateWithText(text: String) {
        localState = localState.copy(
            editTextState = localState.editTextState.copy(text = text, inputState = InputState.Base),
            subtitleState = localState.subtitleState.copy(inputState = InputState.Base)
        )
    }
}
