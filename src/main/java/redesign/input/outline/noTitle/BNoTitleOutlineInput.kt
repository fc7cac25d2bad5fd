/*
 * Abstract outline input with no title, whose state is a BNoTitleOutlineInputState starting from
 * its defaults. New text resets every InputState to Base; updateStateAndNotify applies that, then
 * calls notifyLocalStateChanged.
 */
package redesign.input.outline.noTitle

import android.content.Context
import android.util.AttributeSet

import com.pelrora.new_ui_core_base_atom.R

import redesign.input.outline.base.BaseOutlineInput
import redesign.input.outline.base.IOutlineInputTypeSettings
import redesign.input.outline.base.InputState
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.title.BOutlineTitleState

abstract class BNoTitleOutlineInput @JvmOverloads constructor(
    settings: IOutlineInputTypeSettings,
    context: Context,
    attrs: AttributeSet? = null,
    editTextStyleAttr: Int = R.attr.b_base_outline_input_edit_text_style,
) : BaseOutlineInput<BNoTitleOutlineInputState>(
    settings, editTextStyleAttr,
    BNoTitleOutlineInputState(), context, attrs
), INoTitleOutlineInput {

    /**
     * Copies localState with the new text, setting the edit text, subtitle and overall InputState
     * to Base while keeping isEnable.
     */
    override fun updateLocalStateWithText(text: String) {
        localState = localState.run {
            copy(
                editTextState = editTextState.copy(text = text, inputState = InputState.Base),
                subtitleState = subtitleState.copy(inputState = InputState.Base),
                inputState = InputState.Base
            )
        }
    }

    /**
     * Updates the state before notifying, so the notification sees the new text.
     */
    fun updateStateAndNotify(text: String) {
        updateLocalStateWithText(text)
        notifyLocalStateChanged()
    }
}
