/*
 * Maps a mode and subject to a custom success screen, or null when there is none.
 */
package com.norlenor.android.norlenor.ui.otp.success

import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode

interface IOtpCustomSuccessScreenProvider {
    fun provide(otpMode: OtpMode, confirmationSubj: String): OtpCustomSuccessScreen?
}
