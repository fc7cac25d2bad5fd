/*
 * Applies a TextView's text and hint again from the string resource ids named in its inflation
 * attributes; views of any other type are returned unchanged.
 */
package com.jcminarro.philology.transformer

import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.jcminarro.philology.ViewTransformer

/**
 * Rewords View instances with [TextView] instance
 */
object TextViewTransformer : ViewTransformer {
    override fun reword(view: View, attributeSet: AttributeSet): View {
        if (view is TextView) {
            view.reword(attributeSet)
        }
        return view
    }

    private fun TextView.reword(attributeSet: AttributeSet) {
        val textResId = context.getStringResourceId(attributeSet, android.R.attr.text)
        val hintResId = context.getStringResourceId(attributeSet, android.R.attr.hint)
        // Text and hint are handled independently; an id that is not positive leaves that property
        // as inflated.
        if (textResId > 0) setText(textResId)
        if (hintResId > 0) setHint(hintResId)
    }
}
