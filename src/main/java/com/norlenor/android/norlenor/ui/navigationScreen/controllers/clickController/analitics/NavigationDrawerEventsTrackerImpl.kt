/*
 * Turns navigation drawer taps into analytics events. The two buttons send their own event names
 * with a fixed screen parameter. Menu items go through createAndSendClickEvent, which sends every
 * item under one shared event name and tells them apart by the item parameter. Most items also
 * report whether the user is signed in, read from LoginController at the moment of the tap.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.singletones.LoginController
import javax.inject.Inject

class NavigationDrawerEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : INavigationDrawerEventsTracker {

    /**
     * There is no item or authorization parameter here: the map holds only screen set to profile,
     * and the event name differs from the one used for menu item clicks.
     */
    override fun onSingInButtonClick() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf("screen" to "profile"),
            eventName = NavigationDrawerEvents.NAV_DRAWER_SIGN_IN_BTN_CLICK_ACTION
        )
    }

    /**
     * Same shape as sign-in, differing only in the event name.
     */
    override fun onRegistrationButtonClick() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf("screen" to "profile"),
            eventName = NavigationDrawerEvents.NAV_DRAWER_REGISTRATION_BTN_CLICK_ACTION
        )
    }

    override fun onPopularMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.main)
    }

    override fun onLoyaltyProgramMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.loyalty)
    }

    /**
     * Payment history, promocode and logout pass isNeedAuthParam = false, so their events carry
     * only the item value.
     */
    override fun onPaymentHistoryMenuItemClick() {
        createAndSendClickEvent(itemName = NavigationDrawerItemValue.acc_history, isNeedAuthParam = false)
    }

    override fun onFastGamesMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.fast_games)
    }

    override fun onMatchCentreMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.mc)
    }

    override fun onLiveResultsMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.mc_live_res)
    }

    override fun onLiveCalendarMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.mc_live_cal)
    }

    override fun onResultsMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.mc_res)
    }

    override fun onStatisticMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.mc_stats)
    }

    override fun onPromocodeMenuItemClick() {
        createAndSendClickEvent(itemName = NavigationDrawerItemValue.promo, isNeedAuthParam = false)
    }

    override fun onBonusesMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.actions)
    }

    override fun onSupportMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.support)
    }

    override fun onInformationMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.info)
    }

    override fun onAboutCompanyMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.info_about)
    }

    override fun onNewsCompanyMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.info_news)
    }

    override fun onRulesMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.info_rules)
    }

    override fun onVIPBetMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.info_vip)
    }

    override fun onBettingLocationMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.info_pps)
    }

    override fun onAccountPaymentCalculationsMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.info_acc)
    }

    override fun onInteractiveBetsInstructions() {
        createAndSendClickEvent(NavigationDrawerItemValue.info_howto)
    }

    override fun onCheckUpdatesMenuItemClick() {
        createAndSendClickEvent(NavigationDrawerItemValue.update)
    }

    override fun onExitMenuItemClick() {
        createAndSendClickEvent(itemName = NavigationDrawerItemValue.logout, isNeedAuthParam = false)
    }

    override fun onVirtualSportsCMenuItemClick() {
    }

    override fun onVirtualSportsSMenuItemClick() {
    }

    override fun onVirtualSportsTVMenuItemClick() {
    }

    override fun onVirtualSportsMenuItemClick() {
    }

    /**
     * Builds a map with the item value and, by default, an isAuthorized flag, then sends it under
     * NAV_MENU_PROFILE_ACTION. For example, a tap on Popular while signed in sends item main and
     * isAuthorized 1.
     */
    private fun createAndSendClickEvent(itemName: String, isNeedAuthParam: Boolean = true) {
        hashMapOf("item" to itemName).also { params ->
            if (isNeedAuthParam) {
                // The flag is taken at call time, so a tap made right after sign-in or logout
                // reports whatever state LoginController holds at that instant.
                params["isAuthorized"] = getUserAuthAsNumberString()
            }

            analyticsEventsManager.logAnalyticsEvent(
                params = params,
                eventName = NavigationDrawerEvents.NAV_MENU_PROFILE_ACTION
            )
        }
    }

    /**
     * Sent as the string "1" or "0" rather than a boolean, because the map built from
     * hashMapOf("item" to itemName) is typed HashMap<String, String>.
     */
    private fun getUserAuthAsNumberString(): String = if (LoginController.isAuthorized()) "1" else "0"
}
