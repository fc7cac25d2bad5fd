/*
 * Runs MaskFormatter on an EditText after every edit, passing along whether beforeTextChanged saw
 * the edit as a removal.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textWatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskInputTextWatcher(
    private val editText: EditText,
    private val inputMask: String
) : TextWatcher {

    private var isRemovalOperation = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // the change is a removal when fewer characters are inserted than replaced
        isRemovalOperation = after < count
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // The watcher is detached while rewriting so that setText does not call it again.
        editText.removeTextChangedListener(this)
        val originalInput = s.toString()
        val maskFormatter = MaskFormatter(inputMask, originalInput, editText.selectionEnd, isRemovalOperation)
        // Rewriting only when the text changed leaves the cursor where the user put it if the text
        // already fits the mask.
        if (originalInput != maskFormatter.formattedValue) {
            editText.setText(maskFormatter.formattedValue)
            editText.setSelection(maskFormatter.newSelection)
        }
        editText.addTextChangedListener(this)
    }
}
