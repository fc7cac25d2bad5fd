/*
 * Carries one video-call request from the dialog to its callers.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp

data class VideoCallInfo(
    val type: Int,
    val login: String,
    val date: String,
    val phone: String
)
