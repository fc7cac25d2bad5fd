// Stand-in for Philology (com.jcminarro:Philology), which is not served on Maven Central: the
// attribute lookup the in-tree transformers call.
package com.jcminarro.philology.transformer

import android.content.Context
import android.util.AttributeSet

/** The string resource id the XML sets for [attr], or 0 when it sets none (or a literal). */
fun Context.getStringResourceId(attributeSet: AttributeSet, attr: Int): Int {
    val attributes = obtainStyledAttributes(attributeSet, intArrayOf(attr))
    return try {
        attributes.getResourceId(0, 0)
    } finally {
        attributes.recycle()
    }
}
