/*
 * Builds the account history menu as one group that holds the orders item and then the operations
 * item.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.items

import com.norlenor.android.norlenor.base.redesignitems.fillmanager.IItemsFillManager
import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import javax.inject.Inject

class AccountHistoryFillManager @Inject constructor() : IItemsFillManager {
    override fun fillItems(): MutableList<GroupOfItems> {
        val listOfGroups = mutableListOf<GroupOfItems>()
        // A fresh list is made on every call, so a caller that changes the result does not affect
        // later calls.
        listOfGroups.add(GroupOfItems(mutableListOf(AccountHistoryItems.OrdersItem, AccountHistoryItems.OperationsItem)))
        return listOfGroups
    }
}
