/*
 * View contract for step one: a general error callback, plus one error callback for each of the
 * phone, birthday and password fields.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep1FragmentView: IView<IRegistrationStep1FragmentPresenter> {
    fun error(message: String)
    fun phoneError(message: String)
    fun birthdayError(message: String)
    fun passwordError(message: String)
}
