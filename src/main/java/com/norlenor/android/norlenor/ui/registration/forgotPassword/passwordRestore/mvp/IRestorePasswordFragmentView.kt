/*
 * Callback the presenter uses to show the view a message when a code request fails.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRestorePasswordFragmentView : IView<IRestorePasswordFragmentPresenter> {
    fun codeSendedFailed(message : String)
}
