/*
 * Drives an OTP confirmation screen for a phone or email subject: it sends codes, checks entered
 * codes and runs countdowns that limit re-sending and code entry. attachView must run first,
 * because it sets the subject and mode that every request and analytics call reads. Each request
 * goes through the connection checker, runs on the io scheduler and is handled on the main thread.
 * The handlers choose between an inline state, a fatal error and navigation. Two one-second
 * interval timers, one for re-sending and one for input cooldown, both drive the request button
 * and are tracked in the injected CompositeDisposable.
 */
package com.norlenor.android.norlenor.ui.otp.mvp

import android.os.Bundle
import androidx.navigation.NavController
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.ui.otp.analytics.IOtpConfirmationAnalytics
import com.norlenor.android.norlenor.ui.otp.errors.DataValidationException
import com.norlenor.android.norlenor.ui.otp.errors.FatalException
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationModel
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationPresenter
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationView
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpRequestButtonState
import com.norlenor.android.norlenor.ui.otp.success.IOtpCustomSuccessScreenProvider
import com.norlenor.android.norlenor.ui.support.supportScreenId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Result

class OtpConfirmationPresenter @Inject constructor(
    override var model: IOtpConfirmationModel,
    override val subscriptions: CompositeDisposable,
    private val navigationManager: INavigationManager<Bundle>,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val analytics: IOtpConfirmationAnalytics,
    private val customSuccessScreenProvider: IOtpCustomSuccessScreenProvider
) : IOtpConfirmationPresenter {

    /**
     * Null between detachView and the next attachView; every view call is null-safe, so results
     * that arrive then skip their UI updates but still change fields and timers.
     */
    override var view: IOtpConfirmationView? = null
    /**
     * Null whenever no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    /**
     * Set only in attachView; a request path that runs before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subject: String
    private lateinit var otpMode: OtpMode

    private var otpResendTimerDisposable: Disposable? = null
    /**
     * Last countdown value shown; the takeUntil predicate reads it to decide when the resend
     * countdown ends.
     */
    private var otpResendTimerValue = 60L
    /**
     * Start value of every resend countdown; only a send failure with DataValidationException
     * changes it, and the new value is kept for later restarts.
     */
    private var otpResendIntervalSec = 60L

    private var otpInputTimerValue = 0L
    /**
     * Zero means no input cooldown; it is reset to zero whenever a confirm failure is not a
     * DataValidationException.
     */
    private var otpInputIntervalSec = 0L

    private var otpInputTimerDisposable: Disposable? = null

    override fun attachView(view: IOtpConfirmationView) {
        this.view = view
        subject = view.subjectArgument
        otpMode = view.confirmationTypeArgument

        analytics.onPageOpen(otpMode)
        view.showOtpInputNormalState()
        view.setChangeSubjectButtonEnabled(true)

        // The countdown starts right away, so the request button shows a countdown rather than
        // being usable when the screen opens.
        restartOtpReRequestTimer()
    }

    override fun detachView(view: IOtpConfirmationView) {
        this.view = null
    }

    override fun onSendConfirmationOtp() {
        // stop the timer to make sure user can't re-request OTP
        // until the first request returns
        view?.showOtpInputLoading()
        stopOtpReRequestTimer()
        // The button stays hidden until a send handler restarts the resend timer.
        view?.setOtpRequestButtonState(OtpRequestButtonState.Hidden)
        view?.setTechSupportButtonVisibility(false)
        // Each send handler re-enables this button, except on the fatal path.
        view?.setChangeSubjectButtonEnabled(false)


        sendConfirmationOtp()
    }

    private fun sendConfirmationOtp() {
        analytics.onReRequestCode(otpMode)

        val observable: Observable<Result<Unit>> = when (otpMode) {
            OtpMode.PHONE_CONFIRMATION -> model.sendPhoneOtp(subject)
            OtpMode.EMAIL_CONFIRMATION -> model.sendEmailOtp(subject)
        }

        // Failures returned inside the Result go to handleOtpSendResult, while errors thrown by
        // the chain go to handleOtpSendError.
        val subscription = networkConnectionChecker
            .afterCheckConnection(observable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleOtpSendResult(it) },
                { handleOtpSendError(it) }
            )
        subscriptions.add(subscription)
    }

    override fun onConfirmOtp(otp: String) {
        view?.showOtpInputLoading()
        view?.setChangeSubjectButtonEnabled(false)

        confirmOtp(otp)
    }

    private fun confirmOtp(otp: String) {
        analytics.onSubmitCode(otpMode)

        val observable: Observable<Result<Unit>> = when (otpMode) {
            OtpMode.PHONE_CONFIRMATION -> model.confirmPhoneOtp(subject, otp)
            OtpMode.EMAIL_CONFIRMATION -> model.confirmEmailOtp(subject, otp)
        }

        val disposable = networkConnectionChecker
            .afterCheckConnection(observable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleOtpConfirmResult(it) },
                { handleOtpConfirmError(it) }
            )
        subscriptions.add(disposable)
    }

    override fun onChangeSubjectClicked() {
        analytics.onChangeSubject(otpMode)
        navigationManager.popBackStack()
    }

    override fun onTechSupportClicked() {
        analytics.onTechSupport(otpMode)
        navigationManager.navigate(supportScreenId, BundleNavigationParams())
    }

    override fun onSuccessCtaClicked() {
        analytics.onSuccessCta(otpMode)
        navigationManager.popBackStack()
    }

    override fun onErrorRetryClicked() {
        analytics.onErrorRetry(otpMode)
        // Unlike onSendConfirmationOtp, this resends without stopping the resend countdown or
        // hiding the buttons, so a running countdown keeps ticking.
        view?.showGenericErrorRetrying()
        sendConfirmationOtp()
    }

    //region Common helpers

    internal fun handleOtpSendResult(result: Result<Unit>) {
        if (result.isSuccess) {
            view?.setTechSupportButtonVisibility(false)
            view?.showOtpInputNormalState()
        } else {
            val error = result.exceptionOrNull()
            // The fatal path returns before the change-subject button is re-enabled and before the
            // resend timer restarts, so the fatal error is shown with no countdown.
            if (wasHandledAsFatalError(error)) return

            view?.setTechSupportButtonVisibility(true)
            analytics.onInputError(otpMode, error?.message)

            // A DataValidationException with a positive cooldown shows the normal input state
            // instead of its message; the wait appears through the countdown restarted below.
            if (error.isTimeoutError()) {
                view?.showOtpInputNormalState()
            } else {
                view?.showOtpInputValidationError((error?.message))
            }

            // This must run before restartOtpReRequestTimer so that the new countdown starts from
            // the updated interval.
            updateOtpReRequestTimerIfRequired(error)
        }
        view?.setChangeSubjectButtonEnabled(true)
        restartOtpReRequestTimer()
    }

    internal fun handleOtpSendError(error: Throwable) {
        analytics.onGenericError(otpMode, error.message)
        // The resend timer restarts and the generic error is shown only when checkError returns
        // false; otherwise both steps are skipped.
        if (!checkError(error)) {
            restartOtpReRequestTimer()
            view?.showGenericErrorState(error.message)
        }
        view?.setChangeSubjectButtonEnabled(true)

        AppLogger.stackTraceLog(error)
    }

    internal fun handleOtpConfirmResult(result: Result<Unit>) {
        if (result.isSuccess) {
            analytics.onSuccess(otpMode)

            // With no custom screen the success state is shown in place; otherwise this screen is
            // popped and the custom screen is opened in its place.
            with(customSuccessScreenProvider.provide(otpMode, subject)) {
                if (this == null) {
                    view?.setTechSupportButtonVisibility(false)
                    view?.showSuccessState()
                } else {
                    navigationManager.popBackStack()
                    navigationManager.navigate(screenId, screenParams)
                }
            }
        } else {
            view?.setTechSupportButtonVisibility(true)

            val error = result.exceptionOrNull()
            analytics.onInputError(otpMode, error?.message)

            // The message is passed only for errors that are not a cooldown; a cooldown error
            // passes null.
            view?.showOtpInputValidationError(if (!error.isTimeoutError()) error?.message else null)
            startOtpInputCoolDownTimerIfRequired(error)

            view?.setChangeSubjectButtonEnabled(true)
        }
    }

    internal fun handleOtpConfirmError(error: Throwable) {
        analytics.onGenericError(otpMode, error.message)
        if (!checkError(error)) {
            view?.showGenericErrorState(error.message)
        }
        view?.setChangeSubjectButtonEnabled(true)

        AppLogger.stackTraceLog(error)
    }

    private fun updateOtpReRequestTimerIfRequired(error: Throwable?) {
        if (error !is DataValidationException) return
        // A missing cooldown falls back to 60 seconds.
        otpResendIntervalSec =
            error.coolDownTimerSec ?: 60L
    }

    private fun restartOtpReRequestTimer() {
        stopOtpReRequestTimer()

        // Each tick shows the interval minus the tick index. With a 30-second interval, ticks 0 to
        // 30 show 30 down to 0 over 31 seconds, and then the button becomes usable.
        val timerInCaseOfError = Observable.interval(
            1L,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                otpResendTimerValue = otpResendIntervalSec - it
                view?.setOtpRequestButtonState(
                    OtpRequestButtonState.CountdownTimer(
                        otpResendTimerValue,
                        R.string.otp_confirm_timer
                    )
                )
            }
            .takeUntil(Predicate { otpResendTimerValue <= 0 })
            .doOnComplete {
                // reset timer, make button active
                view?.setOtpRequestButtonState(OtpRequestButtonState.Visible)
                // The stream has already completed here; this only drops it from the composite and
                // clears the reference.
                stopOtpReRequestTimer()
            }
            .subscribe()

        subscriptions.add(timerInCaseOfError)
        otpResendTimerDisposable = timerInCaseOfError
    }

    private fun stopOtpReRequestTimer() {
        // CompositeDisposable.remove also disposes the timer, which stops the interval; it does
        // nothing when no timer is running.
        otpResendTimerDisposable?.let { subscriptions.remove(it) }
        otpResendTimerDisposable = null
    }

    private fun startOtpInputCoolDownTimerIfRequired(error: Throwable?) {
        if (error is DataValidationException) {
            // A missing cooldown counts as zero, and only a positive value starts the input timer.
            otpInputIntervalSec = error.coolDownTimerSec ?: 0L
            if (otpInputIntervalSec > 0L) restartOtpInputTimer()
        } else {
            otpInputIntervalSec = 0L
        }
    }

    private fun restartOtpInputTimer() {
        stopOtpInputTimer()
        // Both countdowns write to the request button, so the resend countdown is stopped to keep
        // the two from overwriting each other.
        stopOtpReRequestTimer()

        val otpInputTimer = Observable.interval(
            1L,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.setOtpInputEnabled(false) }
            .doOnNext {
                otpInputTimerValue = otpInputIntervalSec - it
                view?.setOtpRequestButtonState(
                    OtpRequestButtonState.CountdownTimer(
                        otpInputTimerValue,
                        R.string.otp_confirm_input_code_timer
                    )
                )
            }
            .takeUntil(Predicate { otpInputTimerValue <= 0L })
            .doOnComplete {
                view?.setOtpInputEnabled(true)
                // After the cooldown the request button becomes usable at once; the resend
                // countdown is not restarted here.
                view?.setOtpRequestButtonState(OtpRequestButtonState.Visible)
                stopOtpInputTimer()
            }
            .subscribe()

        subscriptions.add(otpInputTimer)
        otpInputTimerDisposable = otpInputTimer
    }

    private fun stopOtpInputTimer() {
        otpInputTimerDisposable?.let { subscriptions.remove(it) }
        otpInputTimerDisposable = null
    }

    private fun Throwable?.isTimeoutError(): Boolean {
        // True only for a DataValidationException with a positive cooldown; null, other types and
        // a missing or zero cooldown give false.
        if (this != null &&
            this is DataValidationException &&
            (this.coolDownTimerSec ?: 0L) > 0L
        ) return true

        return false
    }

    private fun wasHandledAsFatalError(error: Throwable?): Boolean {
        // The resend countdown is stopped so that it stops updating the request button under the
        // fatal error.
        if (error != null && error is FatalException) {
            stopOtpReRequestTimer()
            view?.showFatalError(error.message, error.additionalAction)
            return true
        }
        return false
    }

    //endregion
}
