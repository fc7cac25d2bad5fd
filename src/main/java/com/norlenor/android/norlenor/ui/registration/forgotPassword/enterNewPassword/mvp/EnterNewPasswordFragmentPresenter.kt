/*
 * Drives the new-password screen. Each action shows a progress indicator, subscribes to a model
 * call and hides the indicator once the call ends. The result goes to the view's success or error
 * callback, and st == 1 is the only value treated as success. The model and the subscription
 * container come from Dagger components the presenter builds itself, and detachView disposes
 * everything still pending.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.registration.auth.AuthFragment
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.DaggerIEnterNewPasswordModelComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.IEnterNewPasswordModelComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EnterNewPasswordFragmentPresenter @Inject constructor() : IEnterNewPasswordFragmentPresenter {


    override var view: IEnterNewPasswordFragmentView? = null

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    /**
     * The model is taken from this component when the presenter is created, not supplied through
     * the constructor.
     */
    private val screenComponent: IEnterNewPasswordModelComponent = DaggerIEnterNewPasswordModelComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: IEnterNewPasswordFragmentModel = screenComponent.getModel()

    /**
     * Read from the view on every access, so while no view is attached it is null and navigation
     * does nothing.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun changePassword(phone: String?, email: String?, password: String, code: String) {
        view?.showChangeCodeProgress()
        // doAfterTerminate hides the progress after success or error. It does not run when
        // detachView disposes the request first.
        subscriptions.add(
            model.changePassword(phone, email, password, code)
                .doAfterTerminate { view?.hideChangeCodeProgress() }
                .subscribe(
                    { data ->
                        if (data?.st == 1) {
                            // The returned uid is stored in AuthFragment.authUid before the view
                            // is told of success.
                            AuthFragment.authUid = data.uid
                            view?.changePasswordSuccess(data.message ?: "")
                        } else {
                            view?.changePasswordError(data?.message ?: "")
                        }
                    },
                    { error ->
                        if (!checkError(error)) view?.changePasswordError(error.message ?: "")
                    }
                )
        )
    }

    override fun openAuthScreen() {
        navigator?.navigate(R.id.AUTHORIZATION_SCREEN)
    }

    override fun sendSmsCode() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.sendCode()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe(
                    { data ->
                        if (data?.st == 1) {
                            // For example, new_code "60" stores 60 in sec and passes 60 to the
                            // view. A missing or non-numeric value keeps the previous sec and
                            // passes null.
                            val code = data.new_code?.toIntOrNull()
                            RestorePasswordFragment.sec =
                                code ?: RestorePasswordFragment.sec

                            view?.sendCodeSuccess(code)
                        } else {
                            view?.sendCodeError(data?.message ?: "")
                        }
                    },
                    { error ->
                        if (!checkError(error)) view?.sendCodeError(error.message ?: "")
                    }
                )
        )
    }

    override fun attachView(view: IEnterNewPasswordFragmentView) {
        this.view = view
    }

    override fun detachView(view: IEnterNewPasswordFragmentView) {
        // The view is cleared only if it is the one attached, so a late detach cannot drop a newer
        // view. Pending requests are disposed either way.
        if (this.view == view) this.view = null
        subscriptions.clear()
    }

}
