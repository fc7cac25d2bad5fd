/*
 * Receives whether the input's edit text gained or lost focus.
 */
package redesign.input.outline.base

interface IOutlineInputFocusChangeListener {
    fun onFocusChanged(hasFocus: Boolean)
}
