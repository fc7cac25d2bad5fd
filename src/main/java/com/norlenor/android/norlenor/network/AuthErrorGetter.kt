/*
 * Builds an AuthError whose string resource is chosen from the server's auth error code. The code,
 * the reply and msg are passed through unchanged.
 */
package com.norlenor.android.norlenor.network

import android.text.TextUtils
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.network.response.AuthResponse

class AuthErrorGetter {
    companion object{
        fun getError(code: String?, response: AuthResponse?, msg: String? = null): AuthError{
            return AuthError(
                when{
                    // TextUtils.equals compares the strings by value and treats two nulls as
                    // equal. A null code therefore matches no branch and gets the undefined-code
                    // string. For example, "109" maps to auth_error_type_109, while "8" or null
                    // maps to auth_error_type_undefined_code.
                    TextUtils.equals("1", code) -> R.string.auth_error_type_1
                    TextUtils.equals("2", code) -> R.string.auth_error_type_2
                    TextUtils.equals("3", code) -> R.string.auth_error_type_3
                    TextUtils.equals("4", code) -> R.string.auth_error_type_4
                    TextUtils.equals("5", code) -> R.string.auth_error_type_5
                    TextUtils.equals("6", code) -> R.string.auth_error_type_6
                    TextUtils.equals("7", code) -> R.string.auth_error_type_7
                    TextUtils.equals("109", code) -> R.string.auth_error_type_109
                    else -> R.string.auth_error_type_undefined_code
                }, code, response, msg
            )
        }
    }
}
