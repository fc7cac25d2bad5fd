/*
 * Contract for receiving an item, with optional data defaulting to null.
 */
package com.norlenor.android.norlenor.base.navigation

interface ChildNavigationView {
    fun callback(item: IBaseItem, data: Any? = null)
}
