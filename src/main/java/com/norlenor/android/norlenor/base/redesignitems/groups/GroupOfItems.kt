/*
 * Holds one ordered group of list items, empty by default.
 */
package com.norlenor.android.norlenor.base.redesignitems.groups

import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem

data class GroupOfItems(val screens: List<RedesignListItem> = mutableListOf())
