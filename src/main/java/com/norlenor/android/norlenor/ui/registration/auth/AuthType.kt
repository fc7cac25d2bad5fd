/*
 * Each constant is one login method; in the character sets, UID allows only digits, and PHONE
 * differs from it only by also allowing '+'.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import android.text.InputType
import com.norlenor.android.norlenor.R

/**
 * The ways to log in, in the order of the login screen's tabs. Each names its tab, the input type
 * and icon of the login field and the characters that field keeps (null keeps any character).
 */
enum class AuthType(var textResId: Int, val inputType: Int, val imageResId: Int, val requiredChars: String?) {
    LOGIN(R.string.common_login, InputType.TYPE_CLASS_TEXT, R.drawable.ic_account_box_gray, null),
    UID(R.string.common_account, InputType.TYPE_CLASS_NUMBER, R.drawable.ic_account_circle, "0123456789"),
    PHONE(R.string.common_phone, InputType.TYPE_CLASS_PHONE, R.drawable.ic_phone_primary, "+0123456789")
}
