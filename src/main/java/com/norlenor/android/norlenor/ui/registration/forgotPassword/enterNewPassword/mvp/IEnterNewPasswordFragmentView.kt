/*
 * Callbacks the presenter uses to show progress and results. Error messages arrive as an empty
 * string when the server sends none, and the code-timing value may be null.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IEnterNewPasswordFragmentView :
    IView<IEnterNewPasswordFragmentPresenter> {
    fun changePasswordError(message: String)
    fun sendCodeError(message: String)
    fun sendCodeSuccess(nextCodeTime: Int?)

    fun changePasswordSuccess(message: String)

    fun showChangeCodeProgress()

    fun hideChangeCodeProgress()
}
