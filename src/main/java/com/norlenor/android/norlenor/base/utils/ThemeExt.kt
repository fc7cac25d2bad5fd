/*
 * Looks the attribute up in the context's theme, following references.
 */
package com.norlenor.android.norlenor.base.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * The resource the theme gives for the attribute, or null when the theme has none.
 */
fun Context.getThemeResource(@AttrRes attr: Int): Int? {
    val typedValue = TypedValue()
    // A literal value such as a bare color resolves with a resourceId of 0, so it also gives null.
    return if (theme.resolveAttribute(attr, typedValue, true) && typedValue.resourceId != 0) {
        typedValue.resourceId
    } else {
        null
    }
}
