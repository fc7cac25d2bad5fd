/*
 * Names of the analytics events that SettingsEventTrackerImpl logs for the settings screen and for
 * pin code actions.
 */
package com.norlenor.android.norlenor.ui.settings.events

object SettingsEvents {

    const val PROFILE_SETTINGS_SCREEN = "profile_settings_screen"
    const val SETTINGS_SCREEN_PIN_SET_ACTIVATED = "pin_set_01_start"
    const val SETTINGS_SCREEN_PIN_CHANGE_CLICK = "pin_change_01_start"
}
