/*
 * The fragment forwards code entry, resend taps, switch toggles and navigation taps to this
 * contract. Results come back through IEmailEditConfirmationView.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IEmailEditConfirmationPresenter :
    IPresenter<IEmailEditConfirmationView, IEmailEditConfirmationModel> {

    fun confirmEmail(code: String, emailValue: String)

    fun postResendCode(emailValue: String)

    fun subscribeToNews()

    fun unsubscribeFromNews()

    fun navigateToStartPage()

    fun navigateToTechSupport()
}
