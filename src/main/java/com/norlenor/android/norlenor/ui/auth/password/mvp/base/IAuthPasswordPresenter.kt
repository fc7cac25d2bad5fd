/*
 * Presenter contract for the password form, with one validation callback per field and a submit
 * click; each callback also receives the field it is compared against and whether the input is
 * live.
 */
package com.norlenor.android.norlenor.ui.auth.password.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IAuthPasswordPresenter : IPresenter<IAuthPasswordView, IAuthPasswordModel> {

    fun onCurrentPasswordValidate(currentPassword: String, isLiveInput: Boolean)

    fun onNewPasswordValidate(newPassword: String, currentPassword: String, isLiveInput: Boolean)

    fun onNewPasswordRepeatValidate(
        newPasswordRepeat: String,
        newPassword: String,
        isLiveInput: Boolean
    )

    fun onChangePasswordClicked()
}
