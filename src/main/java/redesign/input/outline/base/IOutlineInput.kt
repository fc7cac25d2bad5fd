/*
 * The contract an outline input offers callers: initial state setup, three listener setters, and
 * validation of its current text.
 */
package redesign.input.outline.base

import android.widget.TextView

interface IOutlineInput<T: IOutlineInputState> {
    fun setUpFieldInitialState()
    fun setTextChangedListener(listener: IOutlineInputTextChangeListener<T>)
    fun setFocusChangeListener(listener: IOutlineInputFocusChangeListener)
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener)
    fun isFieldValid(): Boolean
}
