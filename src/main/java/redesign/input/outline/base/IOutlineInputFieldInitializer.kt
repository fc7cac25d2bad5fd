/*
 * Applies editor parameters to the edit text; BaseOutlineInput calls it during construction, after
 * the views are added.
 */
package redesign.input.outline.base

import redesign.input.outline.editText.BOutlineEditText

interface IOutlineInputFieldInitializer {
    fun setEditTextParams(editText: BOutlineEditText)
}
