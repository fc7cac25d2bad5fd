package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.DaggerIRestorePasswordModelComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.IRestorePasswordModelComponent
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RestorePasswordFragmentPresenter @Inject constructor() : IRestorePasswordFragmentPresenter {
    override var view: IRestorePasswordFragmentView? = null
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IRestorePasswordModelComponent =
        DaggerIRestorePasswordModelComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions

    override var model: IRestorePasswordFragmentModel = screenComponent.model

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    /**
     * Only st == 1 navigates on; any other status shows the server message instead.
     */
    override fun getCodeEmail(email: String) {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getCodeEmail(email)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    when (it?.st) {
                        1 -> {
                            // Keeps the previous sec when new_code is absent or not an integer,
                            // e.g. "12a" leaves it unchanged.
                            RestorePasswordFragment.sec = it.new_code?.toIntOrNull() ?: RestorePasswordFragment.sec
                            navigator?.navigate(R.id.ENTER_NEW_PASSWORD_SCREEN)
                        }
                        else -> view?.codeSendedFailed(it?.message ?: "")
                    }
                },{
                    // Errors already handled by checkError are not shown a second time.
                    if (!checkError(it)){
                        view?.codeSendedFailed(it.message ?: "")
                    }
                })
        )
    }

    /**
     * Unlike the email flow, this never updates RestorePasswordFragment.sec.
     */
    override fun getCodePhone(phone: String) {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getCodePhone(phone)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    when (it?.st) {
                        1 -> navigator?.navigate(R.id.ENTER_NEW_PASSWORD_SCREEN)
                        else -> view?.codeSendedFailed(it?.message ?: "")
                    }
                }, {
                    if (!checkError(it)) {
                        view?.codeSendedFailed(it.message ?: "")
                    }
                })
        )
    }

    override fun attachView(view: IRestorePasswordFragmentView) {
        this.view = view
    }

    override fun detachView(view: IRestorePasswordFragmentView) {
        // Only the attached view is cleared, so a stale detach cannot drop a newer view.
        if (this.view?.equals(view)==true) {
            this.view = null
        }
        // Disposes pending requests on every detach, even when another view is attached.
        subscriptions.clear()
    }
}
