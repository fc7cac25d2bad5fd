/*
 * Contract implemented by NavigationLoginViewControllerImpl: lifecycle hooks, starting and
 * stopping updates, and refreshing user info or a token.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews

interface INavigationLoginViewController {

    fun onCreate()
    fun attachView()
    fun startUpdates()
    fun stopUpdates()
    fun onDestroyView()
    fun onDestroy()
    fun updateUserInfo()
    fun updateToken(token: String)
}
