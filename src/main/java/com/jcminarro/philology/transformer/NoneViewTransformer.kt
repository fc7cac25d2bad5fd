package com.jcminarro.philology.transformer

import android.util.AttributeSet
import android.view.View

import com.jcminarro.philology.ViewTransformer

/**
 * Returns the view without transform it
 */
object NoneViewTransformer : ViewTransformer {
    /**
     * Identity transform: returns the same instance and leaves its text untouched.
     */
    override fun reword(view: View, attributeSet: AttributeSet): View = view
}
