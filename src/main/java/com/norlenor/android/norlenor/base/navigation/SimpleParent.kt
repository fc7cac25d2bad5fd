/*
 * Declares a single action call taking an item and optional data, null by default.
 */
package com.norlenor.android.norlenor.base.navigation

interface SimpleParent {

    fun action(item: IBaseItem, data: Any? = null)

}
