/*
 * Holds the video-call request fields built by the booking dialog.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

data class VideoCallInfo(
    val type: Int,
    val login: String,
    val date: String,
    val phone: String
)
