/*
 * Callbacks the step-2 presenter uses to report back to the screen: a plain text error, code-send
 * success or failure, and field-specific errors.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep2FragmentView: IView<IRegistrationStep2FragmentPresenter> {

    fun showTextError(message:String)
    fun sendCodeSuccess()
    fun sendCodeError(message:String)
    fun highlightErrorField(fieldValue:String,errorMessage: String?)
    fun showCodeError(codeError: String,errorMessage: String?)

}
