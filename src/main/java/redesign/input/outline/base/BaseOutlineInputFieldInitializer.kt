/*
 * Default editor setup that limits the edit text to one line; the class is open, so subclasses can
 * extend it.
 */
package redesign.input.outline.base

import redesign.input.outline.editText.BOutlineEditText

open class BaseOutlineInputFieldInitializer : IOutlineInputFieldInitializer {
    override fun setEditTextParams(editText: BOutlineEditText) {
        editText.setLines(1)
    }
}
