/*
 * Chooses the screen to show after an OTP is confirmed. Only email confirmation gets one: the
 * edit-email confirmation screen, given the confirmed email.
 */
package com.norlenor.android.norlenor.ui.otp.success

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationFragment

import javax.inject.Inject

class OtpCustomSuccessScreenProvider @Inject constructor() : IOtpCustomSuccessScreenProvider {

    override fun provide(otpMode: OtpMode, confirmationSubj: String): OtpCustomSuccessScreen? {
        // The else branch catches every other mode, so PHONE_CONFIRMATION gets null; for example,
        // provide(PHONE_CONFIRMATION, "x") returns null and no custom screen is used.
        return when (otpMode) {
            OtpMode.EMAIL_CONFIRMATION -> {
                // The confirmed email is passed on with showSuccessState set to true.
                OtpCustomSuccessScreen(
                    screenId = R.id.EDIT_EMAIL_CONFORMATION_SCREEN,
                    screenParams = EmailEditConfirmationFragment.buildNavigationParamsBundle(
                        email = confirmationSubj,
                        showSuccessState = true
                    )
                )
            }
            else -> null
        }
    }
}
