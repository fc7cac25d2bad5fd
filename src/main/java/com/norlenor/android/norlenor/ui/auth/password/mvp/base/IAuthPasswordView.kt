/*
 * View contract for the password-change form. Each of the three fields has its own set of error
 * methods, running from a free-text message to specific cases such as length limits, forbidden
 * symbols, emptiness or a mismatch, and each set has a clear method. Form-wide methods reset the
 * fields, toggle the submit button and report success or a generic error.
 */
package com.norlenor.android.norlenor.ui.auth.password.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView

interface IAuthPasswordView : IView<IAuthPasswordPresenter> {

    fun showCurrentPasswordError(msg: String)
    fun showCurrentPasswordMandatoryError()
    fun clearCurrentPasswordError()

    fun showNewPasswordError(msg: String)
    /**
     * The length methods receive the bound itself, so the view can put the number into its
     * message.
     */
    fun showNewPasswordMinLengthError(allowedMin: Int)
    fun showNewPasswordMaxLengthError(allowedMax: Int)
    fun showNewPasswordForbiddenSymbolsError()
    fun showNewPasswordEqOldError()
    fun showNewPasswordEmptyError()
    fun clearNewPasswordError()

    fun showNewPasswordRepeatError(msg: String)
    fun showNewPasswordRepeatMinLengthError(allowedMin: Int)
    fun showNewPasswordRepeatMaxLengthError(allowedMax: Int)
    fun showNewPasswordRepeatForbiddenSymbolsError()
    fun showNewPasswordRepeatDontMatchError()
    fun showNewPasswordRepeatEmptyError()
    fun clearNewPasswordRepeatError()

    fun resetForm()
    fun setChangePasswordButtonEnabled(isEnabled: Boolean)

    fun showSuccessfullyChanged()
    /**
     * The message is nullable, so implementations must handle a missing message.
     */
    fun showGenericError(msg: String?)
}
