/*
 * Presenter contract for the change-password screen. checkPasswordIsValid accepts null text.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IChangePasswordPresenter: IPresenter<IChangePasswordView, IChangePasswordModel> {

    fun checkPasswordIsValid(passwordText: String?): Boolean

    fun changePassword(password: String, newPassword: String, passwordRepeat: String)

}
