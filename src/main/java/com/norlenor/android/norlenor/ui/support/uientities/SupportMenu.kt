/*
 * Full support menu as an ordered list of channel groups.
 */
package com.norlenor.android.norlenor.ui.support.uientities

data class SupportMenu(
    val groups: List<SupportMenuGroup>
)
