/*
 * Builds the navigation menu as an ordered list of GroupOfItems, each wrapping one or more
 * PageScreensItems markers. Which groups and entries appear depends on the login state from
 * LoginController, the isUserIdentified argument, FEATURE_FLAGS switches and
 * NavigationScreenItemsInfo values, all read at call time. Groups are appended in a fixed order,
 * from loyalty program at the top to log out at the bottom. Each call returns a new list, so the
 * menu must be rebuilt to reflect a changed login state or flag.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.items

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationItemsFillManager
import javax.inject.Inject

/**
 * Holds no state and has a no-argument injectable constructor, so any instance yields the same
 * menu for the same inputs.
 */
class NavigationMenuItemsFillManager @Inject constructor() :
    INavigationItemsFillManager {

    /**
     * isUserIdentified only affects the payments history entry; the other conditions come from
     * global singletons.
     */
    override fun fillItems(isUserIdentified: Boolean): MutableList<GroupOfItems> {
        val listOfGroups = mutableListOf<GroupOfItems>()
        listOfGroups.add(
            GroupOfItems(//группа отдельных кнопочных экранов
                arrayListOf(
                    PageScreensItems.LoyaltyProgramItem
                )
            )
        )
        // Bet history needs an authorized user and a MY_BETS_VISIBILITY of exactly 0; any other
        // value hides it.
        if (LoginController.isAuthorized() && NavigationScreenItemsInfo.MY_BETS_VISIBILITY == 0)
            listOfGroups.add(
                GroupOfItems(//группа отдельных кнопочных активити
                    arrayListOf(PageScreensItems.BetHistoryItem),
                )
            )
        if (LoginController.isAuthorized()) {
        }
        // Payments history needs both login and identification, so an authorized but unidentified
        // user does not see it.
        if (LoginController.isAuthorized() && isUserIdentified)
            listOfGroups.add(
                GroupOfItems(
                    arrayListOf(
                        PageScreensItems.PaymentsHistoryItem
                    )
                )
            )
        // This group is always appended because MatchCenterItem is added unconditionally; with the
        // union flag on, TOT_VISIBILITY not 0 and fast games off, it holds only MatchCenterItem.
        val listGroup1: MutableList<PageScreensItems> = arrayListOf()
        // Popular is shown only while the line and live union flag is disabled.
        if (!FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
            listGroup1.add(PageScreensItems.PopularPageItemItem)
        }
        if (NavigationScreenItemsInfo.TOT_VISIBILITY == 0)
            listGroup1.add(PageScreensItems.SuperExpressItem)
        if (NavigationScreenItemsInfo.fastGamesVisibility)
            listGroup1.add(PageScreensItems.FastGamesItem)
        listGroup1.add(PageScreensItems.MatchCenterItem)
        listOfGroups.add(GroupOfItems(listGroup1))

        //виртуалы
            if (FEATURE_FLAGS.FLAG_DIGI.isEnabled()) {
                // The four virtual sports entries are added together as one group, and only when
                // FLAG_DIGI is enabled.
                val listVirtualSports = mutableListOf<PageScreensItems>()
                listVirtualSports.add(PageScreensItems.VirtualSportsSItem)
                listVirtualSports.add(PageScreensItems.VirtualSportsCItem)
                listVirtualSports.add(PageScreensItems.VirtualSportsItem)
                listVirtualSports.add(PageScreensItems.VirtualSportsTvItem)
                listOfGroups.add(GroupOfItems(listVirtualSports))
            }

        // Promo codes and freebets need login, and freebets also needs its flag; bonuses depend
        // only on FLAG_SHOW_PROMOS.
        val promoItems: MutableList<PageScreensItems> = arrayListOf()
        if (LoginController.isAuthorized()) {
            promoItems.add(PageScreensItems.PromoCodesItem)
        }
        if (LoginController.isAuthorized() && FEATURE_FLAGS.FLAG_FREEBETS_CARD.isEnabled()) {
            promoItems.add(PageScreensItems.Freebets)
        }
        if (FEATURE_FLAGS.FLAG_SHOW_PROMOS.isEnabled()) {
            promoItems.add(PageScreensItems.BonusesItem)
        }
        // A guest with promos disabled gets an empty list here, and no empty group is added.
        if (promoItems.isNotEmpty()) {
            listOfGroups.add(
                GroupOfItems(
                    promoItems
                ),
            )
        }
        // Help with information, search and check update are added for every user and state.
        listOfGroups.add(
            GroupOfItems(
                arrayListOf(
                    PageScreensItems.LiveHelpItem,
                    PageScreensItems.InformationItem
                )
            )
        )
        listOfGroups.add(
            GroupOfItems(
                arrayListOf(
                    PageScreensItems.SearchItem
                )
            )
        )
        listOfGroups.add(
            GroupOfItems(
                arrayListOf(
                    PageScreensItems.CheckUpdateItem
                )
            )
        )
        // Log out is only added for authorized users, and always as the last group.
        if (LoginController.isAuthorized()) listOfGroups.add(
            GroupOfItems(
                arrayListOf(
                    PageScreensItems.LogOutItem
                )
            )
        )
        return listOfGroups
    }
}
