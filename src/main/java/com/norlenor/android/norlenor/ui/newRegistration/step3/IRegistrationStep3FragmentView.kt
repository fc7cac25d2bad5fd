/*
 * View contract for step three, with one callback per form field to show that field's server
 * validation message, plus error for messages tied to no field.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep3FragmentView : IView<IRegistrationStep3FragmentPresenter>{
    fun firstNameError(message: String)
    fun secondNameError(message: String)
    fun loginError(message: String)
    fun emailError(message: String)
    fun lastNameError(message: String)
    fun passwordError(message: String)
    fun secureError(message: String)
    fun subNewsError(message: String)
    fun error(message: String)
}
