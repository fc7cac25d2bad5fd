/*
 * Analytics event names that PopularEventTrackerImpl logs for the popular screen buttons.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.events

object PopularEvents {
    const val ON_SIGN_IN_BUTTON_CLICK = "auth_011_start"
    const val ON_REGISTRATION_BUTTON_CLICK = "reg_01_push_button_registration"
}
