/*
 * Acts as the email-link confirmation view for the popular screen fragment. It lazily builds a
 * Dagger component, takes that component's presenter, and shows a success or failure toast with
 * the presenter's message or a translated fallback text. Lifecycle annotations attach the view to
 * the presenter on ON_CREATE and detach it on ON_DESTROY, so the object must be registered as an
 * observer on a lifecycle for those calls to happen.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.DaggerIConfirmationEmailByLinkComponent
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.IConfirmationEmailByLinkComponent
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkPresenter
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkView

class ConfirmEmailByLinkViewImpl(private val fragment: PopularRedesignFragment) : IConfirmEmailByLinkView {

    private val confirmationEmailByLinkComponent: IConfirmationEmailByLinkComponent by lazy {
        DaggerIConfirmationEmailByLinkComponent.builder().build()
    }

    override val presenter: IConfirmEmailByLinkPresenter by lazy {
        confirmationEmailByLinkComponent.presenter
    }

    /**
     * A null message falls back to the translated confirmation help text, while an empty string is
     * still shown as is.
     */
    override fun emailByLinkConfirmed(message: String?) {
        val translatableText = fragment.getTranslatableText(
            R.string.personal_data_email_confirm_help_text
        )
        NotificationToast.showSuccessToast(
            message = message ?: translatableText
        )
    }

    override fun emailByLinkConfirmationFailed(failedMessage: String?) {
        val translatableText = fragment.getTranslatableText(
            R.string.personal_data_email_not_confirm_help_text
        )
        NotificationToast.showFailedToast(
            message = failedMessage ?: translatableText
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun attachView() {
        presenter.attachView(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detachView() {
        presenter.detachView(this)
    }
}
