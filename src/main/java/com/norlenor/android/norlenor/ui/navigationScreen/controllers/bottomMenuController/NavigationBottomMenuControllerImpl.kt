/*
 * Combines two controllers into one bottom menu controller. Kotlin's by clause delegates every
 * coloring call to the injected color controller, while onCreate and onDestroy are forwarded to
 * the favourite controller.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController

import javax.inject.Inject

class NavigationBottomMenuControllerImpl @Inject constructor(
    navigationColorBottomMenuController: INavigationColorBottomMenuController,
    private val navigationFavouriteController: INavigationFavouriteController
)
    : INavigationBottomMenuController, INavigationColorBottomMenuController by navigationColorBottomMenuController {

    override fun onCreate() {
        navigationFavouriteController.onCreate()
    }

    override fun onDestroy() {
        navigationFavouriteController.onDestroy()
    }
}
