/*
 * Model contract of the navigation menu, returning the menu groups for the given identification
 * state.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems

interface INavigationMenuModel : IModel {
    fun getItemsList(isUserIdentified: Boolean): List<GroupOfItems>
}
