/*
 * Holds a clickable span with the text range it covers.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.impl

import android.text.style.ClickableSpan

data class ClickableSpanData(
    val startIndex: Int,
    val endIndex: Int,
    val clickableSpan: ClickableSpan
)
