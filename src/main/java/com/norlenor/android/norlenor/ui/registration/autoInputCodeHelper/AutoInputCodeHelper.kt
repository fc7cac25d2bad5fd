/*
 * Extracts a four-digit verification code from an SMS Retriever result and passes it to the
 * registration step-2 screen when that screen is the given fragment's last child.
 */
package com.norlenor.android.norlenor.ui.registration.autoInputCodeHelper

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2
import com.google.android.gms.auth.api.phone.SmsRetriever

class AutoInputCodeHelper {

    fun inputCode(requestCode: Int, resultCode: Int, data: Intent?, navFragment: Fragment?) {
        if (requestCode == 9901 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val smsMessage = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The first run of four digits wins: "Code 123456" yields "1234". A null or
                // digitless message yields an empty string, which is still passed on.
                val pinPattern = "(\\d{4})".toRegex()
                val pin = smsMessage?.let { message ->
                    pinPattern.find(message)?.value
                }.orEmpty()

                val fragment = navFragment?.childFragmentManager?.fragments?.lastOrNull()
                if (fragment is RegistrationFragmentStep2) {
                    fragment.autoInputVerifyCode(pin)
                }
            }
        }
    }
}
