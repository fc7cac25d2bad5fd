/*
 * Drives the change password screen by calling the model and mapping each result onto callbacks of
 * the attached view. A view must be attached for results to show, and every request is held in the
 * shared CompositeDisposable until detachView clears it.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.implementation

import androidx.navigation.NavController

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordModel
import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordPresenter
import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ChangePasswordPresenterImpl @Inject constructor(
    override val subscriptions: CompositeDisposable,
    override var model: IChangePasswordModel
) : IChangePasswordPresenter {

    override var view: IChangePasswordView? = null

    override fun changePassword(password: String, newPassword: String, passwordRepeat: String) {
        view?.showLoadingDialog()
        // doAfterTerminate closes the dialog after both success and error, but not when detachView
        // disposes the request first.
        subscriptions.add((model.changePassword(password, newPassword, passwordRepeat).doAfterTerminate { view?.dismissLoadingDialog() }).subscribe({ response ->
            if (response?.success == "1") {
                view?.changePasswordSuccess()
            }
            else {
                view?.changePasswordFailed(response?.errors)
            }
        }, {
            view?.onNetworkError()
            AppLogger.stackTraceLog(it)
        }))
    }

    override fun checkPasswordIsValid(passwordText: String?): Boolean {
        // Letters, digits and the listed punctuation are allowed, 8 to 70 characters long, and
        // ${"$"} puts a literal dollar sign in the class; for example "abc12345" matches, but "abc
        // 1234" fails on the space.
        val regexString = "^[A-Za-z0-9!${"$"}\"&*=<>^`|:;.,~#%'+/?_{}()\\[\\]@\\\\-]{8,70}+"
        val passwordRegex = Regex(regexString)
        // Null becomes an empty string, which fails the 8-character minimum, so the result is
        // false.
        return passwordRegex.matches(passwordText ?: "")
    }

    override fun attachView(view: IChangePasswordView) {
        this.view = view
    }

    override fun detachView(view: IChangePasswordView) {
        // The view is cleared only if it is the same instance, so a newer attached view is kept,
        // but pending requests are cancelled either way.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    /**
     * Read from the current view on each access, so it is null after detach.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
