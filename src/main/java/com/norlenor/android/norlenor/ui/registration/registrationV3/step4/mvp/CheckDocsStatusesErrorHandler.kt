/*
 * Handles failures from loading this registration step's document statuses. Each failure is first
 * logged with the user's identification type. It is then mapped to one of three outcomes: a retry
 * screen, a countdown before retrying, or a plain error screen. Both retry paths set the
 * presenter's docs-status retry flag.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable

class CheckDocsStatusesErrorHandler(
    private val presenter: RegistrationFragmentStep4PresenterIApi
) : (RegistrationThrowable) -> Unit {

    override fun invoke(throwable: RegistrationThrowable) {
        // 3 is used when the user's identification type is unknown
        val identType = LoginController.user?.identInfo?.identificationType
            ?: 3
        presenter.errorTracker.logDocsListError(identType, throwable)
        // Subtypes not matched below get the plain error screen and leave the retry flag as it
        // was.
        when(throwable){
            is RegistrationThrowable.RetryThrowable -> {
                presenter.isRetryToFetchDocsStatus = true
                presenter.view?.showRetryErrorUI(throwable.message.orEmpty())
            }
            is RegistrationThrowable.TimeoutThrowable -> {
                presenter.isRetryToFetchDocsStatus = true
                presenter.startLoadDocsCountDownTimer(throwable.message ?: "", throwable.timeoutInSeconds)
            }
            else -> {
                presenter.view?.showErrorUI(throwable.message.orEmpty())
            }
        }
    }
}
