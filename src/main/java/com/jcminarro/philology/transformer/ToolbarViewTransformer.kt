/*
 * Rewords a platform android.widget.Toolbar from its inflation attributes and returns the same
 * view instance whether it matched or not. Title and subtitle ids are read from both the android:
 * attribute and the appcompat attribute of the same name.
 */
package com.jcminarro.philology.transformer

import android.util.AttributeSet
import android.view.View
import android.widget.Toolbar

import androidx.appcompat.R

import com.jcminarro.philology.ViewTransformer

/**
 * Rewords View instances with [android.widget.Toolbar] instance
 */
object ToolbarViewTransformer : ViewTransformer {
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

        // Only a positive id is applied, and the android: attribute takes precedence; for example,
        // a title that resolves to zero falls back to the appcompat title id.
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
