/*
 * Supplies the grouped navigation menu rows by passing the identification flag straight to the
 * injected fill manager. The manager decides the grouping, and the model keeps no state of its
 * own.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.implementation

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationItemsFillManager
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationMenuModel

import javax.inject.Inject

class NavigationMenuModelImpl @Inject constructor(
    private val fillManager: INavigationItemsFillManager
) : INavigationMenuModel {

    override fun getItemsList(isUserIdentified: Boolean): List<GroupOfItems> = fillManager.fillItems(isUserIdentified)
}
