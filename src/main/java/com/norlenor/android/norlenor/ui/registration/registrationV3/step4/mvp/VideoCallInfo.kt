/*
 * Immutable value holding a video call's type, login, date and phone.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

data class VideoCallInfo(
    val type: Int,
    val login: String,
    val date: String,
    val phone: String
)
