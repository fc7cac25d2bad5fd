/*
 * Rewords an androidx appcompat Toolbar from the attribute set it was inflated with, and passes
 * any other view through untouched. reword checks the type and hands off to a private extension,
 * which resolves the title and subtitle string ids and applies them again.
 */
package com.jcminarro.philology.transformer

import android.util.AttributeSet
import android.view.View

import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar

import com.jcminarro.philology.ViewTransformer

/**
 * Rewords View instances with [androidx.appcompat.widget.Toolbar] instance
 */
object SupportToolbarViewTransformer : ViewTransformer {
    override fun reword(view: View, attributeSet: AttributeSet): View {
        if (view is Toolbar) {
            view.reword(attributeSet)
        }
        return view
    }

    private fun Toolbar.reword(attributeSet: AttributeSet) {
        val titleResId = context.getStringResourceId(attributeSet, android.R.attr.title)
        val titleSupportResId = context.getStringResourceId(attributeSet, R.attr.title)
        val subtitleResId = context.getStringResourceId(attributeSet, android.R.attr.subtitle)
        val subtitleSupportResId = context.getStringResourceId(attributeSet, R.attr.subtitle)
        // The android: attribute wins over the appcompat one. The app attribute is used only when
        // the android one gives no positive id; with neither, the title stays as inflated.
        if (titleResId > 0) {
            setTitle(titleResId)
        } else if (titleSupportResId > 0) {
            setTitle(titleSupportResId)
        }
        if (subtitleResId > 0) {
            setSubtitle(subtitleResId)
        } else if (subtitleSupportResId > 0) {
            setSubtitle(subtitleSupportResId)
        }
    }
}
