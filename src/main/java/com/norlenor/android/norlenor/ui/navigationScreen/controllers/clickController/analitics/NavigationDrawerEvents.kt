/*
 * Event names for the drawer tracker: one shared by every menu item click, and one each for the
 * registration and sign-in buttons.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

object NavigationDrawerEvents {

    const val NAV_MENU_PROFILE_ACTION = "nav_menu_profile"

    const val NAV_DRAWER_REGISTRATION_BTN_CLICK_ACTION = "reg_01_push_button_registration"

    const val NAV_DRAWER_SIGN_IN_BTN_CLICK_ACTION = "auth_011_start"
}
