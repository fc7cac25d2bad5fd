package com.norlenor.android.norlenor.base.utils

import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView

/**
 * Sets the text directly on the calling thread.
 */
fun precomputeText(textView: AppCompatTextView, text: String) {
    textView.text = text
}

fun precomputeText(textView: AppCompatTextView, text: SpannableString){
    textView.text = text
}

@JvmName("precomputeTextOf")
fun AppCompatTextView.precomputeText(text: String) = precomputeText(this, text)

@JvmName("precomputeTextOf")
fun AppCompatTextView.precomputeText(text: SpannableString) = precomputeText(this, text)
