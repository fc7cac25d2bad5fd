/*
 * A single-method callback that the presenter forwards from the view into the menu items.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.implementation

fun interface LogOutCallback {
    fun logOut()
}
