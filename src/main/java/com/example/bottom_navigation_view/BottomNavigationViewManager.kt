/*
 * Contract for showing and hiding a bottom navigation view, and for exposing the controller of its
 * bottom menu colors.
 */
package com.example.bottom_navigation_view

import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController

interface BottomNavigationViewManager {
    val iNavigationColorBottomMenuController: INavigationColorBottomMenuController

    fun showBottomNavigationView()

    fun hideBottomNavigationView()
}
