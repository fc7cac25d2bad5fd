/*
 * Drives a change-password form by keeping each field's last text and a validity flag, and by
 * showing or clearing field errors on whatever view is attached. Checks cascade: a
 * current-password check re-runs the new-password check, and that re-runs the repeat check, which
 * recomputes whether the change-password button is enabled. Submitting sends the stored strings
 * through the model on the io scheduler and handles the result on the main thread. Field errors
 * that come back on submit clear only the matching flag and re-evaluate the button, while other
 * failures are logged and shown as a generic error.
 */
package com.norlenor.android.norlenor.ui.auth.password.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.ui.auth.password.analytics.IAuthPasswordAnalytics
import com.norlenor.android.norlenor.ui.auth.password.analytics.IAuthPasswordAnalytics.FailureReason
import com.norlenor.android.norlenor.ui.auth.password.modelentities.PasswordValidationException
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordModel
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordPresenter
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordView
import com.norlenor.android.norlenor.ui.auth.password.validation.IPasswordValidator
import com.norlenor.android.norlenor.ui.auth.password.validation.PasswordValidationResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthPasswordPresenter @Inject constructor(
    override var model: IAuthPasswordModel,
    override val subscriptions: CompositeDisposable,
    private val analytics: IAuthPasswordAnalytics,
    private val errorLogger: IErrorLogger,
    private val passwordValidator: IPasswordValidator
) : IAuthPasswordPresenter {

    /**
     * Read from the attached view on each access, so it is null after detachView and any
     * navigation call then does nothing.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override var view: IAuthPasswordView? = null

    /**
     * The three strings are what onChangePasswordClicked submits, and the three flags together
     * decide whether the button is enabled.
     */
    private var currentPassword = ""
    private var currentPasswordValid = false
    private var newPassword = ""
    private var newPasswordValid = false
    private var newPasswordRepeat = ""
    private var newPasswordRepeatValid = false

    /**
     * The flags survive a detach, so a re-attached view gets the same button state it had before;
     * the page-open event fires on every attach.
     */
    override fun attachView(view: IAuthPasswordView) {
        this.view = view
        analytics.onPageOpen()

        val isButtonEnabled =
            currentPasswordValid && newPasswordValid && newPasswordRepeatValid
        view.setChangePasswordButtonEnabled(isButtonEnabled)
    }

    override fun detachView(view: IAuthPasswordView) {
        this.view = null
    }

    override fun onCurrentPasswordValidate(
        currentPassword: String,
        isLiveInput: Boolean
    ) {
        this.currentPassword = currentPassword
        // An empty field always clears the flag, but the mandatory error is shown only when
        // isLiveInput is false.
        when (currentPassword.isEmpty()) {
            true -> {
                currentPasswordValid = false
                if (!isLiveInput) {
                    view?.showCurrentPasswordMandatoryError()
                }
            }
            false -> {
                currentPasswordValid = true
                view?.clearCurrentPasswordError()
            }
        }

        // The new-password rule "must differ from current" depends on this value, so it is
        // re-checked with isLiveInput false. For example, if current becomes "abc1" while new is
        // "abc1", new turns invalid at once. If new is empty, nothing cascades and the button is
        // not refreshed here.
        if (newPassword.isNotEmpty()) {
            onNewPasswordValidate(newPassword, currentPassword, false)
        }
    }

    override fun onNewPasswordValidate(
        newPassword: String,
        currentPassword: String,
        isLiveInput: Boolean
    ) {
        this.newPassword = newPassword

        // The order of branches matters: equality with the current password wins over the
        // validator, so a too-short new password equal to the current one shows only the
        // equal-to-old error. An empty value during live input falls through to the validator.
        when {

            newPassword.isNotEmpty() && (newPassword == currentPassword) -> {
                newPasswordValid = false
                view?.showNewPasswordEqOldError()
            }

            (!isLiveInput && newPassword.isEmpty()) -> {
                newPasswordValid = false
                view?.showNewPasswordEmptyError()
            }

            else -> {
                // Length failures stay silent during live input, but forbidden symbols are
                // reported immediately.
                when (val result = passwordValidator.validate(newPassword)) {
                    is PasswordValidationResult.InvalidMinLength -> {
                        newPasswordValid = false
                        if (!isLiveInput) {
                            view?.showNewPasswordMinLengthError(result.restrictions.minLength)
                        }
                    }
                    is PasswordValidationResult.InvalidMaxLength -> {
                        newPasswordValid = false
                        if (!isLiveInput) {
                            view?.showNewPasswordMaxLengthError(result.restrictions.maxLength)
                        }
                    }
                    is PasswordValidationResult.InvalidForbiddenSymbols -> {
                        newPasswordValid = false
                        view?.showNewPasswordForbiddenSymbolsError()
                    }
                    is PasswordValidationResult.Valid -> {
                        newPasswordValid = true
                        view?.clearNewPasswordError()
                    }
                }
            }
        }
        // The repeat field is compared against this value, so it is re-checked whenever it has
        // content; that call also refreshes the button.
        if (newPasswordRepeat.isNotEmpty()) {
            onNewPasswordRepeatValidate(newPasswordRepeat, newPassword, false)
        }
    }

    override fun onNewPasswordRepeatValidate(
        newPasswordRepeat: String,
        newPassword: String,
        isLiveInput: Boolean
    ) {
        this.newPasswordRepeat = newPasswordRepeat
        // An empty repeat is reported only when not live; a live empty value goes to the validator
        // instead.
        when {
            !isLiveInput && newPasswordRepeat.isEmpty() -> {
                newPasswordRepeatValid = false
                view?.showNewPasswordRepeatEmptyError()
            }
            else -> {
                validateRepeatPassword(newPasswordRepeat, newPassword, isLiveInput)
            }
        }

        // Within the validation chain, this is the only place where the button state is
        // recomputed.
        val isButtonEnabled =
            currentPasswordValid && newPasswordValid && newPasswordRepeatValid
        view?.setChangePasswordButtonEnabled(isButtonEnabled)
    }

    override fun onChangePasswordClicked() {
        analytics.onChangePasswordClicked()
        view?.showLoadingDialog()

        // The request is added to subscriptions so it can be disposed together with the
        // presenter's other work.
        subscriptions.add(
            model.changePassword(currentPassword, newPassword, newPasswordRepeat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleSuccessResult() },
                    ::handleError
                )
        )
    }

    /**
     * During live input, a length failure shows only a mismatch error, and only if the text
     * differs from the new password. With a minimum of 8, a new value of "abcdefgh" and a live
     * repeat of "abc" show a mismatch, while the same repeat entered non-live shows the min-length
     * error.
     */
    private fun validateRepeatPassword(
        newPasswordRepeat: String,
        newPassword: String,
        isLiveInput: Boolean
    ) {

        when (val result = passwordValidator.validate(newPasswordRepeat)) {

            is PasswordValidationResult.InvalidMinLength -> {
                newPasswordRepeatValid = false
                if (isLiveInput) {
                    if (newPasswordRepeat != newPassword) {
                        view?.showNewPasswordRepeatDontMatchError()
                    }
                } else {
                    view?.showNewPasswordRepeatMinLengthError(result.restrictions.minLength)
                }
            }

            is PasswordValidationResult.InvalidMaxLength -> {
                newPasswordRepeatValid = false
                if (isLiveInput) {
                    if (newPasswordRepeat != newPassword) {
                        view?.showNewPasswordRepeatDontMatchError()
                    }
                } else {
                    view?.showNewPasswordRepeatMaxLengthError(result.restrictions.maxLength)
                }
            }

            is PasswordValidationResult.InvalidForbiddenSymbols -> {
                newPasswordRepeatValid = false
                view?.showNewPasswordRepeatForbiddenSymbolsError()
            }

            is PasswordValidationResult.Valid -> {
                // Equality with the new password is checked only after the validator accepts the
                // text.
                if (newPasswordRepeat != newPassword) {
                    newPasswordRepeatValid = false
                    view?.showNewPasswordRepeatDontMatchError()
                } else {
                    newPasswordRepeatValid = true
                    view?.clearNewPasswordRepeatError()
                }
            }
        }
    }

    /**
     * The form is reset before the screen is popped. If the view is already detached, each call
     * here does nothing.
     */
    private fun handleSuccessResult() {
        analytics.onPasswordChangeSuccess()
        view?.dismissLoadingDialog()
        view?.resetForm()
        view?.showSuccessfullyChanged()
        navigator?.popBackStack()
    }

    internal fun handleError(error: Throwable) {
        // The dialog is dismissed first, so it closes whatever the error turns out to be.
        view?.dismissLoadingDialog()

        // Errors handled by the common presenter logic need no further processing
        if (checkError(error)) return

        when (error) {
            is PasswordValidationException -> {
                // Only the flag of the field named in the server error is cleared. Both
                // new-password fields report the same INVALID_NEW_PASSWORD reason.
                when (error.field) {

                    PasswordValidationException.Field.CURRENT_PASSWORD -> {
                        currentPasswordValid = false
                        analytics.onPasswordChangeFailure(
                            FailureReason.WRONG_OLD_PASSWORD
                        )
                        view?.showCurrentPasswordError(error.backendMessage)
                    }

                    PasswordValidationException.Field.NEW_PASSWORD -> {
                        newPasswordValid = false
                        analytics.onPasswordChangeFailure(
                            FailureReason.INVALID_NEW_PASSWORD
                        )

                        view?.showNewPasswordError(error.backendMessage)
                    }

                    PasswordValidationException.Field.NEW_PASSWORD_REPEAT -> {
                        newPasswordRepeatValid = false
                        analytics.onPasswordChangeFailure(
                            FailureReason.INVALID_NEW_PASSWORD
                        )
                        view?.showNewPasswordRepeatError(error.backendMessage)
                    }
                }
                // The button turns off until the user edits the rejected field and it passes local
                // validation again.
                val isButtonEnabled =
                    currentPasswordValid && newPasswordValid && newPasswordRepeatValid
                view?.setChangePasswordButtonEnabled(isButtonEnabled)
            }

            else -> {
                // Any other error counts as a technical failure and is sent to the logger. A null
                // message is shown as an empty string.
                analytics.onPasswordChangeFailure(
                    FailureReason.TECHNICAL_PROBLEM
                )
                errorLogger.recordExceptionToServer(error)

                view?.showGenericError(error.message.orEmpty())
            }
        }
    }
}
