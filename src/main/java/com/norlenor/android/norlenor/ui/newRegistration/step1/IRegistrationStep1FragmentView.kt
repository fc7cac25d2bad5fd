/*
 * View contract for registration step 1, with callbacks for a general error and for phone and
 * birthday field errors.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep1FragmentView : IView<IRegistrationStep1FragmentPresenter> {
    fun error(message:String)
    fun birthdayError(message: String)
    fun phoneError(message: String)
}
