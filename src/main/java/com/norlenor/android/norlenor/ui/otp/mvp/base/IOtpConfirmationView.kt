/*
 * Screen contract the OTP presenter drives: it exposes the confirmation mode and subject passed as
 * arguments, and switches the input, success, error and retry states and the request,
 * change-subject and support buttons.
 */
package com.norlenor.android.norlenor.ui.otp.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.otp.errors.FatalErrorAction
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpRequestButtonState

interface IOtpConfirmationView : IView<IOtpConfirmationPresenter> {

    val confirmationTypeArgument: OtpMode

    val subjectArgument: String

    fun showOtpInputNormalState()

    fun showOtpInputLoading()

    fun showOtpInputValidationError(validationErrorMessage: String?)

    fun showSuccessState()

    fun showGenericErrorState(errorMsg: String?)

    /**
     * The action defaults to null, so callers may pass only a message.
     */
    fun showFatalError(message: String?, optionalErrorAction: FatalErrorAction? = null)

    fun showGenericErrorRetrying()

    fun setOtpInputEnabled(isEnabled: Boolean)

    fun setOtpRequestButtonState(state: OtpRequestButtonState)

    fun setChangeSubjectButtonEnabled(isEnabled: Boolean)

    fun setTechSupportButtonVisibility(isVisible: Boolean)
}
