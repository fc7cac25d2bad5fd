/*
 * Actions the new-password screen may ask for: resend the code, change the password, and move to
 * the authorization screen.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IEnterNewPasswordFragmentPresenter :
    IPresenter<IEnterNewPasswordFragmentView, IEnterNewPasswordFragmentModel> {
    fun sendSmsCode()
    fun changePassword(phone: String?, email: String?, password: String, code: String)

    fun openAuthScreen()
}
