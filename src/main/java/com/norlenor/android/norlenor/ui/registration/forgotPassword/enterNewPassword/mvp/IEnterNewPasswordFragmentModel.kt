/*
 * Model contract for the new-password step: resend the verification code, and submit a new
 * password with the code for a phone or an email.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordData

import io.reactivex.Observable

interface IEnterNewPasswordFragmentModel : IModel {
    fun sendCode(): Observable<RestorePasswordData>
    fun changePassword(phone: String?, email: String?, password: String, code: String): Observable<RestorePasswordData>
}
