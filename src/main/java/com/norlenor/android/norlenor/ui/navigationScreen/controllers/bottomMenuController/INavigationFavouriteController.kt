/*
 * Declares a lifecycle pair that a favourites controller attaches to and detaches from.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController

interface INavigationFavouriteController {
    fun onCreate()
    fun onDestroy()
}
