/*
 * Presenter for the account verification screen. Each public call shows a loading dialog and
 * subscribes to the matching model Observable. It then sends the result or error to a view
 * callback and dismisses the dialog. The view is a nullable field set by attachView and cleared by
 * detachView, so callbacks are skipped while no view is attached. Every call adds its subscription
 * to one shared container, and detachView clears it.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent

import io.reactivex.functions.Consumer

import javax.inject.Inject

class AccountVerificationFragmentPresenter @Inject constructor(): IAccountVerificationFragmentPresenter {
    /**
     * Both Dagger components are built when each presenter instance is constructed.
     */
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IAccountVerificationModelComponent = DaggerIAccountVerificationModelComponent.builder().build()
    override val subscriptions = dependencyComponent.getSubscriptions()
    override val requestQueue = dependencyComponent.requestQueue
    /**
     * The cast throws ClassCastException during construction if the component's model does not
     * implement IAccountVerificationFragmentModel.
     */
    override var model: IAccountVerificationFragmentModel = screenComponent.getModel() as IAccountVerificationFragmentModel
    /**
     * This is null between detachView and the next attachView, and every callback uses ?. on it.
     * Results that arrive then are dropped.
     */
    override var view: IAccountVerificationFragmentView? = null

    override fun getForm() {
        // doAfterTerminate below dismisses this dialog after the success or error handler has run.
        // It does not run if the subscription is cleared first.
        view?.showLoadingDialog()
        subscriptions.add(model.getForm()
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe(
                Consumer {
                    view?.formUploaded(it)
                },
                Consumer {
                    // The Boolean from checkError picks the message: true shows the generic
                    // network error, and false shows this screen's own failure.
                    when (checkError(it)) {
                        true -> view?.networkError()
                        false -> view?.formUploadedFailed()
                    }
                    it.printStackTrace()
                }
            )
        )
    }

    override fun getRequest(type: Int, login: String, date: String, phone: String) {
        view?.showLoadingDialog()
        // the login is only sent for request type 1
        val tortavanId = if (type == 1) login else ""
        subscriptions.add(model.getRequest(type, tortavanId, date, phone)
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                Consumer {data->
                    when {
                        // A reply counts as failed when it carries an errors map or a single
                        // error, even though the call itself succeeded. For errors {phone:
                        // invalid} the view gets invalid, the first map value. The single error is
                        // used only when the map is missing or empty.
                        data?.errors != null || data?.error != null -> {
                                view?.requestFailed((data?.errors?.values?.firstOrNull() ?: data?.error).toString())
                            }
                        else -> view?.requestSuccess()
                    }
                },
                Consumer {
                    when (checkError(it)) {
                        true -> view?.networkError()
                        false -> view?.requestFailed()
                    }
                    it.printStackTrace()
                }
            )
        )
    }

    override fun changePassword(password: String, newPassword: String, passwordRepeat: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.changePassword(password, newPassword, passwordRepeat)
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                Consumer {
                    // success is compared as the string 1. A null response, a missing flag or any
                    // other value is treated as failure, and errors, which may be null, goes to
                    // the view.
                    when (it?.success != "1"){
                        true -> view?.changePasswordFailed(it?.errors)
                        else -> view?.changePasswordSuccess()
                    }
                },
                Consumer {
                    when (checkError(it)){
                        true -> view?.networkError()
                        else -> view?.changePasswordFailed()
                    }
                    it.printStackTrace()
                }
            )
        )
    }

    override fun subscribeNews(sub: Int){
        view?.showLoadingDialog()
        subscriptions.add(model.subscribeNews(sub)
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                Consumer {
                    // Here success is compared as the integer 1, unlike the string check in
                    // changePassword.
                    when(it.data?.success == 1){
                        true -> view?.subscribeSuccess()
                        else -> view?.subscribeFailed()
                    }
                },
                Consumer {
                    // The result of checkError is ignored here, so network and other errors both
                    // end in subscribeFailed.
                    checkError(it)
                    view?.subscribeFailed()
                    it.printStackTrace()
                }
            )
        )
    }

    override fun subscribePush() {
        view?.showLoadingDialog()
        subscriptions.add(model.subscribePush()
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                Consumer {
                    // Only status 1 counts as success, and a missing data block compares as false.
                    when(it.data?.status == 1){
                        true -> view?.pushSubscribeSuccess()
                        false -> view?.pushSubscribeFailed()
                    }
                },
                Consumer {
                    checkError(it)
                    view?.pushSubscribeFailed()
                    it.printStackTrace()
                }
            )
        )
    }

    override fun unsubscribePush() {
        view?.showLoadingDialog()
        subscriptions.add(model.unsubscribePush()
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                Consumer {
                    // Unsubscribing reports through the same pushSubscribe callbacks as
                    // subscribePush and uses the same status 1 test.
                    when(it.data?.status == 1){
                        true -> view?.pushSubscribeSuccess()
                        false -> view?.pushSubscribeFailed()
                    }
                },
                Consumer {
                    checkError(it)
                    view?.pushSubscribeFailed()
                    it.printStackTrace()
                }
            )
        )
    }

    override fun attachView(view: IAccountVerificationFragmentView) {
        this.view = view
    }

    override fun detachView(view: IAccountVerificationFragmentView) {
        // The view is nulled only if the caller is the one attached, so a late detach from an old
        // view keeps a newer one. subscriptions is cleared either way.
        this.view?.let{
            if (it == view){
                this.view = null
            }
        }
        subscriptions.clear()
    }

    /**
     * This is read from the attached view each time, so it is null while no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

}
