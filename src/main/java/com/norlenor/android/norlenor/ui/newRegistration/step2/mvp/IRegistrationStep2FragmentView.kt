/*
 * Callbacks the step-two presenter reports to: a general error, the failure or success of sending
 * a code, and a code error.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep2FragmentView : IView<IRegistrationStep2FragmentPresenter> {
    fun error(message: String)
    fun sendCodeError(message: String)
    fun sendCodeSuccess()
    fun codeError(message: String)//неверный код
}
