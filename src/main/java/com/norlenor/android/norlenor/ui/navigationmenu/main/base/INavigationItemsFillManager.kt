/*
 * Contract for building the main menu groups, whose contents may depend on whether the user is
 * identified.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems

interface INavigationItemsFillManager {
    fun fillItems(isUserIdentified: Boolean): MutableList<GroupOfItems>
}
