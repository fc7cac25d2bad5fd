/*
 * Declares the callbacks the presenter uses to report a general error, a check-code error, and
 * code-sending success or failure to the view.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep2FragmentView :IView<IRegistrationStep2FragmentPresenter>{
    fun error(message:String)
    fun codeError(message: String)
    fun sendCodeSuccess()
    fun sendCodeError(message: String)
}
