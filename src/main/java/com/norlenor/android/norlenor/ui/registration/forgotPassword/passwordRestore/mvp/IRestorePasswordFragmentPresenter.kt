/*
 * Contract the restore-password screen calls to request a code by email or phone, and to move to
 * the support screen or the new-password screen.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRestorePasswordFragmentPresenter : IPresenter<IRestorePasswordFragmentView, IRestorePasswordFragmentModel>{
    fun getCodeEmail(email: String)
    fun getCodePhone(phone: String)

    fun openTechSupportScreen()

    fun openNewPasswordScreen()
}
