/*
 * Adapts a String callback to TextWatcher and passes on the full current text after each change.
 */
package com.norlenor.android.norlenor.extention

class OnTextChanged(private val onTextChanged: (String) -> Unit): SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged(s.toString())
    }
}
