/*
 * Handles failures of the docs list update the same way as the docs-status load, but without
 * logging. Retry and timeout errors set the docs-status retry flag and then show a retry screen or
 * start a countdown. Any other error shows the plain error screen.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable

class DocsListUpdateErrorHandler(
    private val presenter: RegistrationFragmentStep4PresenterIApi
) : (RegistrationThrowable) -> Unit {

    override fun invoke(throwable: RegistrationThrowable) {
        when (throwable) {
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
