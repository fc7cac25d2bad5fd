/*
 * Declares what the step-2 presenter can drive on its view: progress while an SMS code is
 * requested, a timeout for a phone number, several error states and the main screen.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep2FragmentViewIApi : IView<IRegistrationStep2FragmentPresenterIApi> {

    fun blockCodeInput(message: String?)
    fun showRequestSMSCodeProgress()
    fun hideRequestSMSCodeProgress()
    fun showRequestCodeTimeoutUI(phone: String?, timeout: Int)
    fun showCodeError(errorText: String?)
    fun showGlobalErrorUI(message: String?)
    fun showRetryErrorUI(tryRemaining: String? = null)
    fun showMainUI()
}
