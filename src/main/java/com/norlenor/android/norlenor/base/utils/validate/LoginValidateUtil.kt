/*
 * Checks login input: an email must be non-empty and match Android's email pattern, and a phone
 * must be non-empty, match the phone pattern once spaces are removed, and be longer than 9
 * characters with its spaces counted.
 */
package com.norlenor.android.norlenor.base.utils.validate

import android.text.TextUtils
import android.util.Patterns

object LoginValidateUtil {

    fun isEmailEnabled(emailText: String): Boolean {
        return !TextUtils.isEmpty(emailText) && Patterns.EMAIL_ADDRESS.matcher(emailText)
            .matches()
    }

    fun isPhoneEnabled(phoneText: String): Boolean {
        return !TextUtils.isEmpty(phoneText)
            && Patterns.PHONE.matcher(phoneText.replace(" ", "")).matches()
            && phoneText.length > 9
    }
}
