/*
 * Translates a navigation destination id into the screen type that bottom-menu analytics reports,
 * and reads the signed-in user's analytics id for the same events. The when block matches fixed
 * resource ids, ids returned by helper functions and ids held by NavigationScreenItemsInfo.
 * Branches are tried top to bottom, so if two of these ids coincide the earlier branch wins.
 * Several destinations share one screen type, as the full-event and search screens do.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.BottomMenuAnalytics
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.getFavoritesScreenId
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.support.getSupportScreenId
import javax.inject.Inject

class BottomMenuAnalyticsMapperImpl @Inject constructor() : IBottomMenuAnalyticsMapper {

    override fun destinationToScreenType(destinationId: Int?): BottomMenuAnalytics.Screen {

        // Null becomes UNKNOWN, which the manager treats as a reason to log nothing. Any non-null
        // id that matches no branch becomes OTHER instead and is still logged.
        if (destinationId == null) { return BottomMenuAnalytics.Screen.UNKNOWN }

        return when (destinationId) {
            R.id.POPULAR_SCREEN -> BottomMenuAnalytics.Screen.MAIN
            // The helper is called on each lookup that reaches this branch, so its id is compared
            // at the moment of the click rather than fixed when the class is built.
            getLiveEventsListScreenId() -> {
                // The flag is read on every call, so the same destination reports EVENTS while
                // FLAG_UNION_OF_LINE_AND_LIVE is enabled and LIVE while it is off.
                if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
                    BottomMenuAnalytics.Screen.EVENTS
                } else {
                    BottomMenuAnalytics.Screen.LIVE
                }
            }
            // Same flag rule as the live list: with the flag enabled, both this screen and the
            // live list report EVENTS; otherwise this one reports LINE.
            R.id.NEW_LINE_SCREEN -> {
                if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
                    BottomMenuAnalytics.Screen.EVENTS
                } else {
                    BottomMenuAnalytics.Screen.LINE
                }
            }
            // Unlike NEW_LINE_SCREEN, this destination reports LINE whatever the flag state.
            R.id.LINE_SPORTS_SCREEN -> BottomMenuAnalytics.Screen.LINE
            R.id.LINE_CHAMPS_SCREEN -> BottomMenuAnalytics.Screen.LINE_CHAMPS
            R.id.LINE_EVENTS_SCREEN -> BottomMenuAnalytics.Screen.LINE_EVENTS
            R.id.LINE_FULL_EVENTS_SCREEN -> BottomMenuAnalytics.Screen.EVENT
            R.id.LINE_FULL_EVENTS_SCREEN_V2 -> BottomMenuAnalytics.Screen.EVENT
            R.id.LIVE_BET_FULL_EVENT_SCREEN -> BottomMenuAnalytics.Screen.EVENT
            R.id.LIVE_BET_FULL_EVENT_SCREEN_V2 -> BottomMenuAnalytics.Screen.EVENT
            getFavoritesScreenId() -> BottomMenuAnalytics.Screen.FAVORITES
            R.id.BET_HISTORY_SCREEN -> BottomMenuAnalytics.Screen.MY_BETS
            // All three grouped ids report PROFILE.
            R.id.ACCOUNT_VERIFICATION_SCREEN_NEW,
            R.id.ACCOUNT_VERIFICATION_SCREEN_V2,
            R.id.NAVIGATION_MENU_SCREEN -> BottomMenuAnalytics.Screen.PROFILE
            R.id.LIVE_RESULTS_SCREEN -> BottomMenuAnalytics.Screen.LIVE_RESULTS
            R.id.LIVE_RESULTS_STATISTICS_SCREEN -> BottomMenuAnalytics.Screen.LIVE_RESULTS_STATISTICS
            R.id.LIVE_CALENDAR_SCREEN -> BottomMenuAnalytics.Screen.LIVE_CALENDAR
            R.id.LIVE_CALENDAR_STATISTICS_SCREEN -> BottomMenuAnalytics.Screen.LIVE_CALENDAR_STATISTICS
            R.id.RESULTS_SCREEN -> BottomMenuAnalytics.Screen.RESULTS
            R.id.RESULTS_CHAMPS_SCREEN -> BottomMenuAnalytics.Screen.RESULTS_CHAMPS
            R.id.RESULTS_EVENTS_SCREEN -> BottomMenuAnalytics.Screen.RESULTS_CHAMPS_EVENTS
            R.id.BONUSES_LIST_FRAGMENT -> BottomMenuAnalytics.Screen.BONUSES
            getSupportScreenId() -> BottomMenuAnalytics.Screen.SUPPORT
            R.id.ABOUT_COMPANY_SCREEN -> BottomMenuAnalytics.Screen.INFO_ABOUT
            R.id.COMPANY_NEWS_SCREEN -> BottomMenuAnalytics.Screen.INFO_NEWS_MAIN
            R.id.COMPANY_NEWS_ITEM_SCREEN -> BottomMenuAnalytics.Screen.INFO_NEWS_ITEM
            R.id.RULES_SCREEN -> BottomMenuAnalytics.Screen.INFO_RULES
            R.id.VIP_SCREEN -> BottomMenuAnalytics.Screen.INFO_VIP
            R.id.HOW_INTERACTIVE_BETS -> BottomMenuAnalytics.Screen.INFO_INTERACTIVE_BETS
            R.id.SEARCH_SCREEN -> BottomMenuAnalytics.Screen.SEARCH
            R.id.LIVE_EVENTS_SEARCH_SCREEN -> BottomMenuAnalytics.Screen.SEARCH
            R.id.LIVE_FULL_EVENT_SEARCH_SCREEN -> BottomMenuAnalytics.Screen.SEARCH
            R.id.LINE_EVENTS_SEARCH_SCREEN -> BottomMenuAnalytics.Screen.SEARCH
            R.id.LINE_FULL_EVENT_SEARCH_SCREEN -> BottomMenuAnalytics.Screen.SEARCH
            NavigationScreenItemsInfo.infoPaymentsScreen -> BottomMenuAnalytics.Screen.INFO_REPLENISHMENT
            NavigationScreenItemsInfo.loyaltyPageId -> BottomMenuAnalytics.Screen.LOYALTY
            NavigationScreenItemsInfo.accountReplenishmentScreen -> BottomMenuAnalytics.Screen.PAYMENTS
            NavigationScreenItemsInfo.bonusesArchiveListScreen -> BottomMenuAnalytics.Screen.BONUSES_ARCHIVE
            NavigationScreenItemsInfo.CBListScreen -> BottomMenuAnalytics.Screen.INFO_PPS
            else -> {
                BottomMenuAnalytics.Screen.OTHER
            }
        }
    }

    /**
     * Returns null when LoginController holds no user, and the manager then sends the event
     * without the user id parameter.
     */
    override fun getUserAnalyticsId(): String? {
        return LoginController.user?.analyticsUserId
    }
}
