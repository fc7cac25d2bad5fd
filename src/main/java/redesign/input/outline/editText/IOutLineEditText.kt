/*
 * Contract for the outline edit text: state is pushed in whole, and text and selection events go
 * to the registered callbacks.
 */
package redesign.input.outline.editText

import android.text.TextWatcher

import redesign.input.outline.base.OnInputSelectionChangeListener

interface IOutLineEditText {
    fun setState(state: BOutlineEditTextState)
    fun setTextWatcher(textWatcher: TextWatcher)
    fun setSelectionChangeListener(listener: OnInputSelectionChangeListener)
}
