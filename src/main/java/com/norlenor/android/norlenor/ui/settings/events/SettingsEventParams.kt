/*
 * Parameter keys and values attached to the settings analytics events.
 */
package com.norlenor.android.norlenor.ui.settings.events

object SettingsEventParams {

    const val SETTINGS_SCREEN_TYPE = "type"
    const val SETTINGS_SCREEN_PROFILE = "profile"

    const val IS_AUTHORIZED_PARAM = "isAuthorized"
}
