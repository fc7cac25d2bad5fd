/*
 * Scans an attribute set for an attribute named translatableTextId and returns its resource id. It
 * returns null when the attribute is absent, the count cannot be read, or the value is not a
 * resource reference. 0 serves as both the "no count" marker and the "no resource" default.
 */
package com.norlenor.android.norlenor.translates_impl.translatableView

import android.util.AttributeSet

class TranslatableAttrsPropertyDelegate {

    fun getAttrsProperty(
        attrs: AttributeSet?
    ): Int? {
        // Some AttributeSet implementations do not support reading the attribute count
        val attributeCount = try {
            attrs?.attributeCount ?: RESOURCES_ID_NULL
        } catch (e: UnsupportedOperationException) {
            RESOURCES_ID_NULL
        }
        var resId = RESOURCES_ID_NULL
        if (attributeCount != RESOURCES_ID_NULL) {
            // If several attributes share the name, the last match wins, and a count of 0 skips
            // the loop.
            repeat(attributeCount) {
                val attr = attrs?.getAttributeName(it)
                if (attrs != null && attr == TRANSLATABLE_TEXT_ID_NAME) {
                    // Gives 0 when the value is a literal rather than a resource reference, which
                    // is then reported as null.
                    resId = attrs.getAttributeResourceValue(it, RESOURCES_ID_NULL)
                }
            }
        }

        if (resId != RESOURCES_ID_NULL) {
            return resId
        }

        return null
    }

    companion object {
        const val TRANSLATABLE_TEXT_ID_NAME = "translatableTextId"
        const val RESOURCES_ID_NULL = 0
    }
}
