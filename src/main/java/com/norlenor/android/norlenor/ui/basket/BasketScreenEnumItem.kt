/*
 * Lets each basket screen report its fixed pager position.
 */
package com.norlenor.android.norlenor.ui.basket

interface BasketScreenEnumItem {
    val index: Int
}
