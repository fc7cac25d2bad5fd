/*
 * Callbacks for taps in the navigation drawer, one per button or menu item, each to be called once
 * the matching control is pressed. The caller passes no data, so any event parameters are built by
 * the implementation, which also decides what, if anything, to log.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

interface INavigationDrawerEventsTracker {

    /**
     * Sign-in and registration are buttons rather than menu items, and the shown implementation
     * logs them under their own event names.
     */
    fun onSingInButtonClick()

    fun onRegistrationButtonClick()

    fun onPopularMenuItemClick()

    fun onLoyaltyProgramMenuItemClick()

    fun onPaymentHistoryMenuItemClick()

    fun onFastGamesMenuItemClick()

    fun onMatchCentreMenuItemClick()

    fun onLiveResultsMenuItemClick()

    fun onLiveCalendarMenuItemClick()

    fun onResultsMenuItemClick()

    fun onStatisticMenuItemClick()

    fun onPromocodeMenuItemClick()

    fun onBonusesMenuItemClick()

    fun onSupportMenuItemClick()

    fun onInformationMenuItemClick()

    fun onAboutCompanyMenuItemClick()

    fun onNewsCompanyMenuItemClick()

    fun onRulesMenuItemClick()

    fun onVIPBetMenuItemClick()

    fun onBettingLocationMenuItemClick()

    fun onAccountPaymentCalculationsMenuItemClick()

    fun onInteractiveBetsInstructions()

    fun onCheckUpdatesMenuItemClick()

    fun onExitMenuItemClick()

    fun onVirtualSportsSMenuItemClick()

    fun onVirtualSportsCMenuItemClick()

    fun onVirtualSportsTVMenuItemClick()

    fun onVirtualSportsMenuItemClick()
}
