/*
 * Presenter for the payment password dialog: it holds the attached view, logs each user action
 * through the analytics hooks, and forwards copy and close requests to the clipboard and view.
 * Calls are expected between attachView and detachView. After detach, the view-facing calls do
 * nothing, but analytics still logs.
 */
package com.norlenor.android.norlenor.ui.payment.password.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.utils.clipboard.IClipboard
import com.norlenor.android.norlenor.ui.payment.password.analytics.IPaymentPasswordAnalytics
import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordModel
import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordPresenter
import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PaymentPasswordPresenter @Inject constructor(
    override var model: IPaymentPasswordModel,
    override val subscriptions: CompositeDisposable,
    private val analytics: IPaymentPasswordAnalytics,
    private val clipboard: IClipboard,
) : IPaymentPasswordPresenter {

    override var view: IPaymentPasswordView? = null
    /**
     * Recomputed on every read, so it follows the current view and is null once detached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun attachView(view: IPaymentPasswordView) {
        this.view = view
        analytics.onOpen()
    }

    override fun detachView(view: IPaymentPasswordView) {
        // Clears the view no matter which view is passed in.
        this.view = null
    }

    override fun onPaymentPasswordCopy(password: String) {
        // The event is logged before the support check, so it is recorded even when nothing gets
        // copied and no message is shown.
        analytics.onPasswordCopy()
        if (clipboard.isSupported()) {
            clipboard.copyText(password, true)
            view?.showCopiedMessage()
        }
    }

    override fun onClose() {
        analytics.onClose()
        view?.close()
    }
}
