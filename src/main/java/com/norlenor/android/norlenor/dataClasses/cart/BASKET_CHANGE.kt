/*
 * Three outcomes of a basket change: more, less, or none.
 */
package com.norlenor.android.norlenor.dataClasses.cart

enum class BASKET_CHANGE {
    CHANGED_MORE,
    CHANGED_LESS,
    NOT_CHANGED
}
