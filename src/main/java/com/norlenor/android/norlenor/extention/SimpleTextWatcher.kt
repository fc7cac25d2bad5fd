package com.norlenor.android.norlenor.extention

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Each call adds another watcher, and earlier listeners stay registered.
 */
fun TextView.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(OnTextChanged(onTextChanged))
}

/**
 * TextWatcher whose subclasses override only onTextChanged; the other two callbacks do nothing.
 */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
