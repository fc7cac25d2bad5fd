/*
 * Turns the result of confirming an email by link into a success or failure toast, falling back to
 * a string resource from the given fragment when the presenter supplies no message. The Dagger
 * component and presenter are built lazily on first use, and the lifecycle callbacks attach this
 * view to that presenter and detach it once the view is added as an observer.
 */
package com.norlenor.android.norlenor.ui.popular

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.DaggerIConfirmationEmailByLinkComponent
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.IConfirmationEmailByLinkComponent
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkPresenter
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkView

class ConfirmEmailByLinkView(private val fragment: PopularFragment) : IConfirmEmailByLinkView {

    override fun emailByLinkConfirmed(message: String?) {
        // The fallback is read before the null check, so the fragment must be attached to a
        // context even when a message is given.
        val defaultMessage = fragment.getString(R.string.personal_data_email_confirm_help_text)
        NotificationToast.showSuccessToast(
            message
                ?: defaultMessage
        )
    }

    override fun emailByLinkConfirmationFailed(failedMessage: String?) {
        val defaultMessage = fragment.getString(R.string.personal_data_email_not_confirm_help_text)
        NotificationToast.showFailedToast(
            failedMessage
                ?: defaultMessage
        )
    }

    internal val confirmationEmailByLinkComponent: IConfirmationEmailByLinkComponent by lazy {
        DaggerIConfirmationEmailByLinkComponent
            .builder()
            .build()
    }

    override val presenter: IConfirmEmailByLinkPresenter by lazy {
        confirmationEmailByLinkComponent.presenter
    }

    /**
     * Adding this object as an observer after ON_CREATE still delivers a catch-up ON_CREATE, so
     * the presenter is attached at registration.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun attachView() {
        presenter.attachView(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detachView() {
        presenter.detachView(this)
    }
}
