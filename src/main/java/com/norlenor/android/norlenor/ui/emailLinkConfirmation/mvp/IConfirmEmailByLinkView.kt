/*
 * View contract for the email-by-link screen, which observes the lifecycle, holds its presenter
 * and receives success or failure messages that may be null.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp

import androidx.lifecycle.LifecycleObserver

interface IConfirmEmailByLinkView : LifecycleObserver {
    val presenter: IConfirmEmailByLinkPresenter
    fun attachView()
    fun detachView()
    fun emailByLinkConfirmed(message: String?)
    fun emailByLinkConfirmationFailed(failedMessage: String?)
}
