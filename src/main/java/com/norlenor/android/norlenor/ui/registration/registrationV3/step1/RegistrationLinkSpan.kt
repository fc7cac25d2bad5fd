/*
 * Makes a clickable text span that runs the supplied action on tap and draws its text in the
 * registration link color without an underline.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R

private class RegistrationLinkSpan(
    private val onClickAction: () -> Unit,
    private val api: RegistrationFragmentStep1IApi
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // When the fragment has no context, the superclass values set just above stay, so the span
        // keeps the default link color and underline.
        api.context?.let {
            ds.color = ContextCompat.getColor(it, R.color.registration_link_color)
            ds.isUnderlineText = false
        }
    }
}
