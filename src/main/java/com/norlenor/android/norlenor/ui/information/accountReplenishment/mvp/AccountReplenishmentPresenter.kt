/*
 * Drives the account top-up and cash-out screens: every request method shows a loading dialog,
 * subscribes to a model call, hides the dialog when the stream terminates, and passes results or
 * failures to the attached view. The top-up and cash-out list calls turn the server's keyed
 * payment map into a list sorted by order. The check calls log an analytics event, and only a
 * successful top-up check is handed to paymentSystemVerification. All requests share one
 * CompositeDisposable that detachView clears, so attachView must come first for results to reach a
 * screen.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AccountReplenishmentPresenter @Inject constructor(private var paymentSystemVerification: PaymentSystemVerification,
                                                        override var model: IAccountReplenishmentModel) : IAccountReplenishmentPresenter {

    /**
     * Nullable because every callback uses safe calls, so responses that arrive after detach are
     * dropped without error.
     */
    override var view: IAccountReplenishmentView? = null
    /**
     * Each presenter builds its own component, so the subscriptions below are not shared with
     * other presenters through this field.
     */
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent
        .builder()
        .build()
    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions

    override fun getAccountReplenishment() {
        view?.showLoadingDialog()
        subscriptions.add(model.getAccountReplenishment()
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .map {
                it.data
            }
            .subscribe({
                // A server message means the list is not shown; the view gets accountBlocked with
                // the message and its description instead.
                if (it?.msgServerMessage == null) {
                    // payment ids come from the map keys
                    it?.payments?.forEach { map ->
                        map.value.id = map.key
                    }
                    // Example: {"a": order 2, "b": order 1} gets ids "a" and "b", then becomes [b,
                    // a]; a missing payments map yields null.
                    view?.accountReplenishmentUploaded(it?.payments?.values?.sortedBy { it.order })
                } else {
                    view?.accountBlocked(it?.msgServerMessage, it?.msg_descr)
                }
            },{
                // Only this method calls checkError with false as the second argument, and it
                // reports a failure only when checkError returns false.
                if (!checkError(it, false)) {
                    view?.accountReplenishmentUploadedFailed(null)
                }
            })
        )
    }

    override fun getAccountReplenishmentForm(gw: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.getAccountReplenishmentForm(gw)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                // The form data is passed through unmapped, so the view receives whatever it.data
                // holds, including null.
                view?.accountReplenishmentFormUploaded(it.data)
            },{
                checkError(it)
                view?.accountReplenishmentUploadedFailed(null)
                it.printStackTrace()
            })
        )
    }

    override fun getAccountOutCash() {
        view?.showLoadingDialog()
        subscriptions.add(model.getAccountOutCash()
            .doAfterTerminate {
                view?.dismissLoadingDialog()
                    }
            .map {
                it.data
            }
            .subscribe({
                if (it?.msgServerMessage == null) {
                    // payment ids come from the map keys
                    it?.payments?.forEach { map ->
                        map.value.id = map.key
                    }
                    view?.accountReplenishmentUploaded(it?.payments?.values?.sortedBy { it.order })
                } else {
                    view?.accountBlocked(it?.msgServerMessage, it?.msg_descr)
                }
            },{
                checkError(it)
                view?.accountReplenishmentUploadedFailed(null)
            })
        )
    }

    override fun getAccountOutForm(gw: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.getAccountOutForm(gw)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                view?.accountReplenishmentFormUploaded(it.data)
                view?.dismissLoadingDialog()
            },{
                // On failure only checkError runs and the trace prints; this path sends the view
                // no failure callback.
                checkError(it)
                it.printStackTrace()
            })
        )
    }

    override fun checkAccountReplenishment(map: Map<String, String>, gw: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.checkAccountReplenishment(map, gw)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                val result = it.data
                val bundle = Bundle()
                // analytics status: the response status, or the error when there is none
                bundle.putString("status", it.data?.status?.toString()
                    ?: "error : ${it.data?.error ?: ""}")
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("pays_in", bundle)
                // Only status 1 counts as success; any other status, or a null result, goes to the
                // failure callback with the result.
                if (result?.status == 1) {
                    view?.checkAccountReplenishmentSuccess(result)
                    // Verification runs after the view is told of success and only for top-ups;
                    // checkAccountOut has no such step.
                    paymentSystemVerification.checkPaymentSystem(gw, result)
                } else {
                    view?.checkAccountReplenishmentFailed(result)
                }
            },{
                checkError(it)
                view?.checkAccountReplenishmentFailed(null)
            })
        )
    }

    override fun checkAccountOut(map: Map<String, String>, gw: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.checkAccountOut(map, gw)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                val result = it.data
                val bundle = Bundle()
                // analytics status: the response status, or the error when there is none
                bundle.putString("status", it.data?.status?.toString()
                    ?: "error : ${it.data?.error ?: ""}")
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("pays_out", bundle)
                if (result?.status == 1) {
                    view?.checkAccountReplenishmentSuccess(result)
                } else {
                    view?.checkAccountReplenishmentFailed(result)
                }
            },{
                checkError(it)
                view?.checkAccountReplenishmentFailed(null)
            })
        )
    }

    override fun removeCard(subUrlValue: String, cardValue: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.removeCard(subUrlValue, cardValue)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                val result = it.data
                // The result is forwarded as is, without checking any status, so the view decides
                // what it means.
                view?.removeCardSuccess(result)
            },{
                checkError(it)
                view?.removeCardError(null)
            })
        )
    }

    override fun attachView(view: IAccountReplenishmentView) {
        this.view = view
    }

    override fun detachView(view: IAccountReplenishmentView) {
        // The view is cleared only when the same instance detaches, but subscriptions are cleared
        // in every case, cancelling pending requests. Since clear rather than dispose is used,
        // later requests can still be added.
        if (this.view?.equals(view) == true)
            this.view = null
        subscriptions.clear()
    }

    /**
     * Read from the current view on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

}
