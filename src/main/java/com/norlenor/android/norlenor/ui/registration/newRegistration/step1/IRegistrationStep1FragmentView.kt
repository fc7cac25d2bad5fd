/*
 * Callbacks the step-one presenter uses to show phone and birthday field errors and a general
 * message.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep1FragmentView : IView<IRegistrationStep1FragmentPresenter> {
    fun phoneError(error: String)
    fun birthdayError(error: String)
    fun error(error: String)
}
