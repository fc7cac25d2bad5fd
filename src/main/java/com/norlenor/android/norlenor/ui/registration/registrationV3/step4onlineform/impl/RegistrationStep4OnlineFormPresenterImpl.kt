package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

import androidx.navigation.NavController

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.DefaultAction
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.IRegistrationStep4OnlineFormModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.IRegistrationStep4OnlineFormPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.IRegistrationStep4OnlineFormView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RegistrationStep4OnlineFormPresenterImpl @Inject constructor(
        override var model: IRegistrationStep4OnlineFormModel,
        override val subscriptions: CompositeDisposable
) : IRegistrationStep4OnlineFormPresenter {

    /**
     * Derived on each read from the attached view, so it is null whenever no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override var view: IRegistrationStep4OnlineFormView? = null

    override fun sendFromData(
            onlineFormTransferDataContainer: OnlineFormTransferDataContainer
    ) {
        // Added to the shared container so detachView can cancel it; every view call below is
        // null-safe because the view may detach before the result arrives.
        subscriptions.add(
                model.sendFromData(
                        onlineFormTransferDataContainer
                ).subscribe(
                        {
                            // Validation failures arrive as a result value in fold rather than as
                            // stream errors, so the send keeps working after a rejected field.
                            it.fold(
                                    success = { successResult ->
                                        view?.stopSendButtonLoading()
                                        view?.openLink(
                                                remoteLink = successResult.remoteLink,
                                                onlineFormLink = true
                                        )
                                    },
                                    error = { errorThrowable ->
                                        when(errorThrowable) {
                                            is RegistrationThrowable.FirstNameIncorrectThrowable -> {
                                                // Each field error stops the spinner before showing
                                                // the message so the user can correct the field and
                                                // press send again.
                                                view?.stopSendButtonLoading()
                                                view?.showFirstNameError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.LastNameIncorrectThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showLastNameError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.PatronymicThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showPatronymicError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.BirthdayFieldThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showBirthdayError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.PassportSeriesThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showPassportSeriesError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.PassportNumberThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showPassportNumberError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.HasNoInnOrSnilsThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showHasNoInnOrSnilsError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.INNFieldThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showInnFieldError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.SNILSFieldThrowable -> {
                                                view?.stopSendButtonLoading()
                                                // The SNILS error is shown through the Cupis field
                                                // error method, not a separately named SNILS method.
                                                view?.showCupisFieldError(errorThrowable.message)
                                            }
                                            is RegistrationThrowable.TimeoutThrowable -> {
                                                view?.stopSendButtonLoading()
                                                view?.showSendOnlineFormDataTimeout(
                                                        errorThrowable.message,
                                                        errorThrowable.timeoutInSeconds
                                                )
                                            }
                                            is RegistrationThrowable.CupisNoIdentificationMethodsThrowable -> view?.showErrorBlock(errorThrowable.message, DefaultAction.OPEN_SUPPORT)
                                            else -> view?.showErrorBlock(errorThrowable.message, DefaultAction.OPEN_MAIN_SCREEN)
                                        }
                                    }
                            )
                        },
                        { view?.showErrorBlock(null, DefaultAction.OPEN_MAIN_SCREEN) }
                )
        )
    }

    override fun formDataPreRequest() {
        // Shown before subscribing so the dialog is up even if the model emits synchronously.
        view?.showLoadingDialog()
        subscriptions.add(
                model.formDataPreRequest().subscribe(
                        { result ->
                            if (result != null && result.status == 1) {
                                // The loading dialog is dismissed only on success; on a null
                                // result, a status other than 1, or a stream error,
                                // onPreRequestError is the only call, so the view must handle the
                                // dialog there.
                                this@RegistrationStep4OnlineFormPresenterImpl.view?.onPreRequestSuccess(result)
                                this@RegistrationStep4OnlineFormPresenterImpl.view?.dismissLoadingDialog()
                            } else {
                                this@RegistrationStep4OnlineFormPresenterImpl.view?.onPreRequestError()
                            }
                        },
                        { e ->
                            this@RegistrationStep4OnlineFormPresenterImpl.view?.onPreRequestError()
                            AppLogger.stackTraceLog(e)
                        }
                )
        )
    }

    /**
     * Fire-and-forget: success is ignored and failures are only logged, so a cache write never
     * reaches the user.
     */
    override fun sendFormDataToCache(onlineFormTransferDataContainer: OnlineFormTransferDataContainer) {
        subscriptions.add(
                model.sendFormDataToCache(onlineFormTransferDataContainer).subscribe(
                        {},
                        { e ->
                            AppLogger.stackTraceLog(e)
                        }
                )
        )
    }

    override fun attachView(view: IRegistrationStep4OnlineFormView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep4OnlineFormView) {
        // Only drop the reference when the caller is the attached view, so a late detach from an
        // old view does not null out a newer one.
        if (this.view != null && this.view == view) {
            this.view = null
        }
        // Clearing disposes every pending request even when a different view was passed in, so a
        // stale detach also cancels work started for the current view; clear() keeps the container
        // reusable for a later attach, unlike dispose().
        subscriptions.clear()
    }


}
