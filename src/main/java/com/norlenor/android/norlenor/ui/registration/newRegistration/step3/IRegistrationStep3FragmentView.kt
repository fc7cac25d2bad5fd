/*
 * View contract through which the step 3 presenter reports failures: one callback per form field
 * for server field errors, plus a general error callback.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep3FragmentView :
    IView<IRegistrationStep3FragmentPresenter> {
    fun loginError(message: String?)
    fun passwordError(message: String?)
    fun secureError(message: String?)
    fun firstNameError(message: String?)
    fun secondNameError(message: String?)
    fun lastNameError(message: String?)
    fun emailError(message: String?)
    fun subNewsError(message: String?)
    fun error(message: String?)
}
