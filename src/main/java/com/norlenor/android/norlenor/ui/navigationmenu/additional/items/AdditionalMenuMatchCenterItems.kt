/*
 * Declares the four singleton entries of the match center menu, which MatchCenterMenuManager puts
 * together in one group in declaration order.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.items

import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem

sealed interface AdditionalMenuMatchCenterItems : RedesignListItem {

    object LiveResultsItem : AdditionalMenuMatchCenterItems

    object LiveCalendarItem : AdditionalMenuMatchCenterItems

    object ResultsItem : AdditionalMenuMatchCenterItems

    object StatisticsItem : AdditionalMenuMatchCenterItems

}
