/*
 * Keys under which SettingsEventTrackerImpl sends current settings as analytics user properties.
 * There is one key per tracked setting: language, time zone, theme, cashout display, cashout
 * change acceptance, coefficient format and event numbers.
 */
package com.norlenor.android.norlenor.ui.settings.events

object SettingsUserProperties {

    const val SETTINGS_UP_LANG_PROPERTY = "up_lang"
    const val SETTINGS_UP_TIME_PROPERTY = "up_time"
    const val SETTINGS_UP_APP_THEME_PROPERTY = "up_app_theme"
    const val SETTINGS_UP_CASHOUT_SHOW_PROPERTY = "up_cashout_show"
    const val SETTINGS_UP_CASHOUT_CHANGE_ACCEPT_PROPERTY = "up_cashout_change_accept"
    const val SETTINGS_UP_K_FORMAT_PROPERTY = "up_k_format"
    const val SETTINGS_UP_EVENT_NUM_SHOW_PROPERTY = "up_event_num_show"

}
