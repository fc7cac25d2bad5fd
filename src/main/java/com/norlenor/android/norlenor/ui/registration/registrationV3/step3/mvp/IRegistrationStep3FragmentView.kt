/*
 * Callbacks the presenter calls on the step-three screen. They cover a per-field error for each
 * form input, general and secure errors, and success or failure after loading identification
 * methods.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.registration.IdentificationMethod

interface IRegistrationStep3FragmentView: IView<IRegistrationStep3FragmentPresenter> {
    fun firstNameError(errorDesc: String?)
    fun surnameError(errorDesc: String?)
    fun subNewsError(errorDesc: String?)
    fun emailError(errorDesc: String?)
    fun error(errorDesc: String?)
    fun secureError(errorDesc: String?)

    fun identListUploadedSuccess(list: List<IdentificationMethod>?)
    fun identListUploadedFailed()
}
