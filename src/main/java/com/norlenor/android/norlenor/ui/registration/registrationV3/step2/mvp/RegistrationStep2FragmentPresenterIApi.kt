/*
 * Drives the second registration step, in which an SMS code is requested and then checked, and
 * turns each result into view calls or navigation. sendCode and checkCode each start a use-case
 * request whose result is held back while the screen is stopped, then delivered on the main
 * thread. regModel carries the registration token between the two calls, and rememberCode decides
 * what retryRequest repeats. onStart and onStop feed the focus subject that gates results, and
 * detachView cancels all pending requests.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.UserIdentificationChecker
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationAuthUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCheckCodeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationSendCodeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiEventsTracker

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * Requests are added to the injected CompositeDisposable so that detachView can cancel them
 * together.
 */
class RegistrationStep2FragmentPresenterIApi @Inject constructor(
    override var subscriptions: CompositeDisposable,
    private val sendCodeUseCase: RegistrationSendCodeUseCase,
    private val checkCodeUseCase: RegistrationCheckCodeUseCase,
    private val authUseCase: RegistrationAuthUseCase,
    private val tracker: RegistrationStep2IApiEventsTracker
) : IRegistrationStep2FragmentPresenterIApi {

    override var view: IRegistrationStep2FragmentViewIApi? = null
    override var model: IModel = object : IModel {}

    /**
     * Replaced by setRegModel and updated after each successful code request, so checkCode always
     * sends the newest regToken. If setRegModel is never called, requests use the token of a
     * default model.
     */
    private var regModel: RegistrationModel = RegistrationModel()
    /**
     * Null after sendCode starts and set by checkCode, so retryRequest repeats whichever of the
     * two actions ran last.
     */
    private var rememberCode: String? = null

    /**
     * Starts as true so that a request made before the first onStart is not held back.
     */
    private val isRegistrationFocusable = BehaviorSubject.createDefault(true)

    /**
     * Clearing the remembered code first makes a later retry resend the SMS rather than recheck an
     * old code.
     */
    override fun sendCode() {
        rememberCode = null
        view?.showRequestSMSCodeProgress()
        // delay with a selector holds each result until the focus gate emits, so the view is not
        // updated while the fragment is stopped.
        sendCodeUseCase.execute(regModel.regToken)
            .delay { delayWhileRegistrationNotInFocusState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Progress is hidden before fold so that it goes away on both success and handled
                // errors.
                view?.hideRequestSMSCodeProgress()
                // A successful send stores the new regToken before showing the countdown, so the
                // next checkCode uses it.
                it.fold(
                    onSuccess = { data ->
                        regModel = regModel.copy(regToken = data.regToken)
                        view?.showMainUI()
                        view?.showRequestCodeTimeoutUI(
                            data.message.orEmpty(),
                            data.timeoutInSeconds
                        )
                    }, onError = { error ->
                        if (error is RegistrationThrowable.RetryThrowable) {
                            // A retry error leaves rememberCode null, so the retry the user
                            // triggers goes to sendCode.
                            view?.showRetryErrorUI(error.message)
                        } else if (error is RegistrationThrowable.TimeoutThrowable) {
                            view?.showMainUI()
                            view?.showRequestCodeTimeoutUI(
                                error.message.orEmpty(),
                                error.timeoutInSeconds
                            )
                        } else if (error is RegistrationThrowable.CupisOfferThrowable) {
                            // Step 1 is reopened with the message instead of showing it here; a
                            // null message becomes an empty string.
                            openStep1AndShowCupisError(error.message ?: "")
                        } else {
                            view?.showGlobalErrorUI(error.message)
                        }
                    }
                )
            }, {
                // This handler covers failures of the stream itself rather than errors carried in
                // the result, so it shows a generic error with no message.
                view?.hideRequestSMSCodeProgress()
                view?.showGlobalErrorUI(null)
                AppLogger.stackTraceLog(it)
            }).also { subscriptions.add(it) }
    }

    override fun retryRequest() {
        // For example, after checkCode("1234") fails with a retry error, this calls
        // checkCode("1234") again; after a sendCode it calls sendCode.
        rememberCode?.let { checkCode(it) } ?: sendCode()
    }

    /**
     * The code is remembered before the request, so a retry after any failure rechecks the same
     * code.
     */
    override fun checkCode(code: String) {
        rememberCode = code
        view?.showLoadingDialog()
        checkCodeUseCase.execute(
            code = code,
            regToken = regModel.regToken
        )
            .delay { delayWhileRegistrationNotInFocusState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.fold(
                    onSuccess = { data ->
                        authUseCase.invoke(regModel, data)
                        NavigationDrawerActivity.activity?.get()?.let { activity ->
                            activity.runOnUiThread {
                                // сменяем левое меню для пользователя
                                NavigationDrawerActivity.activity?.get()?.navigationFillDataController?.fillUser()
                            }
                        }
                        when (data.userInfo?.identInfo?.identificationType) {
                            1 -> {
                                navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2_COMPLETE)
                            }
                            4 -> {
                                // Preference flags are written before navigating, so they exist
                                // when later screens read them.
                                setupValuesToShowSuccessIdentificationPage(data.uid)
                                navigator?.navigate(R.id.IDENT_METHOD_SELECTION, Bundle().apply {
                                    putBoolean("IS_NEW_REGISTRATION_KEY", true)
                                })
                            }
                            6 -> {
                                setupValuesToShowSuccessIdentificationPage(data.uid)
                                tracker.onIdentificationInProcess()
                                (NavigationDrawerActivity.activity?.get() as? UserIdentificationChecker)
                                    ?.startUserIdentificationCheck()
                                navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2_COMPLETE)
                            }
                            else -> {
                                navigator?.navigate(R.id.POPULAR_SCREEN)
                            }
                        }
                    }, onError = { error ->
                        view?.dismissLoadingDialog()
                        when (error) {
                            is RegistrationThrowable.RetryThrowable -> {
                                rememberCode = code
                                view?.showRetryErrorUI(error.message)
                            }
                            is RegistrationThrowable.SMSCodeFieldThrowable -> {
                                view?.showMainUI()
                                view?.showCodeError(error.message.orEmpty())
                            }
                            is RegistrationThrowable.UserAlreadyRegisteredThrowable -> {
                                showUserAlreadyRegisteredScreen(
                                    regModel.phoneFormatted,
                                    error.message,
                                    error.code
                                )
                            }
                            is RegistrationThrowable.CupisOfferThrowable -> {
                                openStep1AndShowCupisError(error.message ?: "")
                            }
                            is RegistrationThrowable.TimeoutThrowable -> {
                                view?.showMainUI()
                                // This one timeout code blocks the input with the message; any
                                // other timeout code shows the countdown instead.
                                if (error.code == 5668) {
                                    view?.blockCodeInput(error.message.orEmpty())
                                } else {
                                    view?.showRequestCodeTimeoutUI(
                                        error.message.orEmpty(),
                                        error.timeoutInSeconds
                                    )
                                }
                            }
                            else -> view?.showGlobalErrorUI(error.message)
                        }
                    }
                )
            }, { throwable ->
                AppLogger.stackTraceLog(throwable)
                view?.dismissLoadingDialog()
                view?.showGlobalErrorUI(null)
            })
            .also { subscriptions.add(it) }
    }

    private fun setupValuesToShowSuccessIdentificationPage(uidValue: String) {
        // Each key gets the user's uid appended, so uid "42" gives keys like
        // "REGISTRATION_USER_IDENTIFIED42". The stored value is Gson's JSON for false, and apply
        // writes it asynchronously.
        Prefs.edit().putString(
            "REGISTRATION_USER_FULL_IDENTIFIED" + uidValue,
            Prefs.gson.toJson(
                false,
                object : TypeToken<Boolean>() {}.type
            )
        ).apply()
        Prefs.edit().putString(
            "REGISTRATION_USER_IDENTIFIED" + uidValue,
            Prefs.gson.toJson(
                false,
                object : TypeToken<Boolean>() {}.type
            )
        ).apply()
    }

    private fun showUserAlreadyRegisteredScreen(phone: String, message: String?, code: Int) {
        // The title is built from the server message, with the "{{phone}}" placeholder replaced by
        // the formatted phone. A null message gives a null title.
        navigator?.navigate(
            R.id.REGISTRATION_V3_SCREEN_STEP_2_ERROR_IAPI,
            Bundle().apply {
                putString("title", message?.replace("{{phone}}", phone))
                putInt("code", code)
            }
        )
    }

    private fun openStep1AndShowCupisError(error: String) {
        // The message must be put into the previous entry's saved state before popping, because
        // after popBackStack the previous entry is a different one. Step 1 can then read it under
        // this key.
        navigator?.previousBackStackEntry?.savedStateHandle?.set(
            "CUPIS_ERROR_MESSAGE_KEY", error
        )
        navigator?.popBackStack()
    }

    override fun onStart() {
        isRegistrationFocusable.onNext(true)
    }

    /**
     * Emitting false closes the delay gate, so results that arrive while stopped wait for the next
     * onStart.
     */
    override fun onStop() {
        isRegistrationFocusable.onNext(false)
    }

    override fun setRegModel(regModel: RegistrationModel) {
        this.regModel = regModel
    }

    override fun attachView(view: IRegistrationStep2FragmentViewIApi) {
        this.view = view
        // Attaching always resets the screen to its main state.
        view.showMainUI()
    }

    override fun detachView(view: IRegistrationStep2FragmentViewIApi) {
        // The view is only cleared if it is the one currently attached, so a late detach from an
        // older view does not drop a newer one.
        if (this.view == view) {
            this.view = null
        }
        // clear cancels pending requests but leaves the container usable for later ones.
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        // Navigation goes through the attached view, so every navigator call does nothing while no
        // view is attached.
        return view?.getNavigationParent()
    }

    // Emits only while the screen is started, holding results back until then
    private fun delayWhileRegistrationNotInFocusState(): Observable<Boolean> {
        // switchMap follows the latest focus value. With true it emits at once, which releases the
        // held item. With false it emits nothing and the item waits until the subject emits true
        // again.
        return isRegistrationFocusable.switchMap {
            if (it) Observable.just(true)
            else Observable.empty()
        }
    }
}
