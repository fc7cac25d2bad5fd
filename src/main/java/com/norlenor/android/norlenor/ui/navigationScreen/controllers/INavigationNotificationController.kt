/*
 * Declares a check for disabled notifications and a jump to their settings.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers

interface INavigationNotificationController {
    fun checkNotificationEnabled()
    fun openNotificationSettings()
}
