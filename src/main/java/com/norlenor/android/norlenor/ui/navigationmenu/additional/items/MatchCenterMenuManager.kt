/*
 * Builds the match center menu as one group with live results, live calendar, results and
 * statistics, in that order.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.items

import com.norlenor.android.norlenor.base.redesignitems.fillmanager.IItemsFillManager
import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import javax.inject.Inject

class MatchCenterMenuManager @Inject constructor() : IItemsFillManager {
    override fun fillItems(): MutableList<GroupOfItems> {
        val listOfGroups: MutableList<GroupOfItems> = mutableListOf()
        // Because everything sits in a single group, every call returns a new list holding exactly
        // one group.
        listOfGroups.add(
            GroupOfItems(
                mutableListOf(
                    AdditionalMenuMatchCenterItems.LiveResultsItem,
                    AdditionalMenuMatchCenterItems.LiveCalendarItem,
                    AdditionalMenuMatchCenterItems.ResultsItem,
                    AdditionalMenuMatchCenterItems.StatisticsItem
                )
            )
        )
        return listOfGroups
    }
}
