/*
 * Click span that passes its LinkText to an optional listener; with no listener set, clicks do
 * nothing.
 */
package com.tortavan.modules.celebrity.ui.textutils

import android.text.style.ClickableSpan
import android.view.View

class ClickableTextSpan(private val text: Text.LinkText) : ClickableSpan() {

    var clickListener: ((Text.LinkText) -> Unit)? = null

    override fun onClick(widget: View) {
        clickListener?.invoke(text)
    }

}
