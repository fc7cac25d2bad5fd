/*
 * Defines three constant string keys, item, screen and isAuthorized, for callers to share as
 * parameter names.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

object NavigationDrawerParams {
    const val NAV_DRAWER_ITEM_PARAM = "item"
    const val NAV_DRAWER_SCREEN_PARAM = "screen"
    const val NAV_DRAWER_IS_AUTHORIZED_PARAM = "isAuthorized"
}
