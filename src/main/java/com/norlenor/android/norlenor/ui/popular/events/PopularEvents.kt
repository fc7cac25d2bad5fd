/*
 * Event names sent to analytics for sign-in and registration clicks.
 */
package com.norlenor.android.norlenor.ui.popular.events

object PopularEvents {
    const val ON_SIGN_IN_BUTTON_CLICK = "auth_011_start"
    const val ON_REGISTRATION_BUTTON_CLICK = "reg_01_push_button_registration"
}
