/*
 * Contract for logging a tap on a bottom-menu item, given the destination currently shown, which
 * may be null.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

import com.norlenor.android.norlenor.const_.BottomMenuAnalytics

interface IBottomMenuAnalyticsManager {
    fun logItemClicked(
        bottomMenuButton: BottomMenuAnalytics.Item,
        currentDestination: Int?
    )
}
