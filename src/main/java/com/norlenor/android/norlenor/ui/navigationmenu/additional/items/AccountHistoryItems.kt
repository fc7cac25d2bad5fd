/*
 * Declares the two singleton entries of the account history menu, which AccountHistoryFillManager
 * puts into one group.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.items

import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem

sealed interface AccountHistoryItems : RedesignListItem {

    object OrdersItem : AccountHistoryItems

    object OperationsItem : AccountHistoryItems

}
