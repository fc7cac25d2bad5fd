/*
 * View contract that the step-one presenter drives, switching between the main, error and
 * global-error states and showing per-field error messages. It also shows timeout messages with an
 * integer timer for the data check, offer documents and company documents.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IRegistrationStep1FragmentViewIApi : IView<IRegistrationStep1FragmentPresenterIApi> {

    fun showMainUI()
    /**
     * The message defaults to null, so callers can show the error state without any text.
     */
    fun showErrorUI(message: String? = null)
    fun showEmailError(message: String?)
    fun showPhoneError(message: String?)
    fun showBirthdayError(message: String?)
    fun showCupisError(message: String?)
    fun showCompanyError(message: String?)
    fun showPasswordError(message: String?)
    fun showGlobalErrorUI(message: String?)
    fun showDataCheckTimeout(messageForTimer: String?, timer: Int)
    fun showOfferDocsTimeout(messageForTimer: String?, timer: Int)
    fun showCompanyDocsTimeout(messageForTimer: String?, timer: Int)


}
