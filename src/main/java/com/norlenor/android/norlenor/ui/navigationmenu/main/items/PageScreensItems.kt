/*
 * Declares the closed set of menu entry markers, each a stateless singleton that is also a
 * RedesignListItem. NavigationMenuItemsFillManager puts them into groups, and because the
 * interface is sealed, a `when` over PageScreensItems can cover every entry without an else
 * branch.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.items

import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem

sealed interface PageScreensItems: RedesignListItem {
    object PopularPageItemItem: PageScreensItems

    object SuperExpressItem: PageScreensItems

    object MatchCenterItem: PageScreensItems

    object FastGamesItem: PageScreensItems

    object VirtualSportsSItem: PageScreensItems

    object VirtualSportsCItem: PageScreensItems

    object VirtualSportsItem: PageScreensItems

    object VirtualSportsTvItem: PageScreensItems

    object LiveHelpItem: PageScreensItems

    object PromoCodesItem: PageScreensItems

    /**
     * As a data object, Freebets also gets a generated toString that prints its name; equality is
     * the same as for the plain objects because there is only one instance.
     */
    data object Freebets: PageScreensItems

    object BonusesItem: PageScreensItems

    object InformationItem: PageScreensItems

    object CheckUpdateItem: PageScreensItems

    object LogOutItem: PageScreensItems

    object BetHistoryItem: PageScreensItems

    object SearchItem: PageScreensItems

    object LoyaltyProgramItem: PageScreensItems

    object RulesMainMenu: PageScreensItems

    object PaymentsHistoryItem: PageScreensItems

    object AccountHistoryItem: PageScreensItems
}
