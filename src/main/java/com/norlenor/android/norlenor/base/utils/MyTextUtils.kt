package com.norlenor.android.norlenor.base.utils

import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView

/**
 * Sets the text directly on the calling thread.
 */
fun AppCompatTextView.precomputeText(text: String) {
    this.text = text
}

fun AppCompatTextView.precomputeText(text: SpannableString){
    this.text = text
}
