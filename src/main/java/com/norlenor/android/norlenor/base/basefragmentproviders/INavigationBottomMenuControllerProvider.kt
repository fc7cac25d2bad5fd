/*
 * Contract for classes that supply an INavigationBottomMenuController to callers that need to
 * drive it.
 */
package com.norlenor.android.norlenor.base.basefragmentproviders

import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationBottomMenuController

interface INavigationBottomMenuControllerProvider {
    fun provideNavigationBottomMenuController(): INavigationBottomMenuController
}
