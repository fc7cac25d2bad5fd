/*
 * Callbacks that report a password change as succeeded, failed with optional messages, or
 * interrupted by a network error.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.base

import com.norlenor.android.norlenor.base.mvp.IView

interface IChangePasswordView : IView<IChangePasswordPresenter> {

    fun changePasswordSuccess()

    fun changePasswordFailed(message: Map<String, String>? = null)

    fun onNetworkError()

}
