/*
 * These are the callbacks the presenter uses to report an email field error, a general error or a
 * successful send.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep5FragmentView: IView<IRegistrationStep5FragmentPresenter> {
    fun emailError(message: String)
    fun error(message: String)
    fun successSend()
}
