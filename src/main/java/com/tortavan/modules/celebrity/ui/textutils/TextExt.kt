package com.tortavan.modules.celebrity.ui.textutils

import android.text.Spanned

/**
 * Wraps the string as literal text that getText returns unchanged.
 */
fun String.asText(): Text = Text.StringText(this)

/**
 * The receiver is treated as a string resource id, not as a number to display.
 */
fun Int.asText(): Text = Text.ResourceText(this)

/**
 * Sets [onClick] listener to every [ClickableTextSpan] of the text.
 */
fun CharSequence.setTextSpansClickListener(
    onClick: (Text.LinkText) -> Unit
) {
    (this as? Spanned)
        ?.getSpans(0, length, ClickableTextSpan::class.java)
        ?.forEach { it.clickListener = onClick }
}
