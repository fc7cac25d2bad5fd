/*
 * Holds the fixed event names that RegistrationStep4EventsTracker sends to the analytics logger,
 * one per tracker method.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events

object RegistrationStep4Events {
    const val PERSONAL_DATA_OPEN_PAGE = "profile_user_data_open"
    const val PERSONAL_DATA_NEW_PASS_EQUALITY = "pwd_change_01_start"
    const val PERSONAL_DATA_CLICK_SAVE = "pwd_change_02_btn_save"
    const val PERSONAL_DATA_SUCCESS_CHANGE = "pwd_change_03_success"
}
