package com.norlenor.android.norlenor.extention

import android.widget.TextView

/**
 * Each call adds another watcher, and earlier listeners stay registered.
 */
fun TextView.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(OnTextChanged(onTextChanged))
}
