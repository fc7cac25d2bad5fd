/*
 * Lists the navigation screen's click actions: listener setup, sign-in and registration, the
 * bottom Live and Line tabs, and update checks. It also inherits log-out from the log-out
 * contract.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController

interface INavigationViewsClickController: INavigationLogOutController {

    fun initClickListeners()

    fun onSignInButtonClick()

    fun onRegistrationButtonClick()

    fun clickOnLiveInBottomNavigationScreen()

    fun clickOnLineInBottomNavigationScreen()

    fun clickToCheckUpdates()

    /**
     * Callback needed for analytics
     */
    fun setCurrentDestinationIdCallback(callback: () -> Int)

}
