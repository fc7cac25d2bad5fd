/*
 * Reads a string resource id from a view's XML attributes by scanning for the translatableTextId
 * attribute, and returns null when it is missing or not a resource reference. The translatable
 * widgets call it from their constructors.
 */
package com.norlenor.android.norlenor.base.utils.translate.translatableView

import android.util.AttributeSet

/**
 * For parse and setup resource id from xml
 */
interface ITranslatableTextView {
    fun getAttrsProperty(attrs: AttributeSet?): Int? {
        var count = 0
        var res: Int?
        try {
            count = attrs?.attributeCount ?: 0
        } catch (e: UnsupportedOperationException) {
        }
        var id: Int = RESOURCES_ID_NULL

        for (i in 0 until count) {
            when (attrs?.getAttributeName(i)) {
                TRANSLATABLE_TEXT_ID_NAME -> {
                    // A value that is not a reference gives 0, which maps to null below; if the
                    // name repeats, the last match wins.
                    res = attrs?.getAttributeResourceValue(i, RESOURCES_ID_NULL)
                    if (res!=null) {
                        id = res
                    }
                }
            }
        }
        return if (id == RESOURCES_ID_NULL) null else id
    }

    companion object {
        const val TRANSLATABLE_TEXT_ID_NAME = "translatableTextId"
        const val TEXT_NAME = "text"
        const val RESOURCES_ID_NULL = 0
    }

}
