/*
 * Adds onCreate and onDestroy hooks to the bottom menu color controller contract.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController

interface INavigationBottomMenuController : INavigationColorBottomMenuController {
    fun onCreate()
    fun onDestroy()
}
