/*
 * Runs one registration step in which the user submits a SNILS number and, for full
 * identification, name and passport data, and maps each outcome to a UI state shown by the
 * attached view. Both submit methods first set a loading state and run a use case on the IO
 * scheduler. Results come back on the main thread and are folded into a success branch or a branch
 * for each typed RegistrationThrowable. Stream-level errors become GLOBAL_ERROR_STATE. The current
 * state is held in one private field, and setState pushes each change to the view. attachView
 * should come before any request, and detachView clears all subscriptions and stops the countdown
 * timer.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.utils.addTo
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.network.response.IdentInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.CupisNoIdentificationMethodsThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.FirstNameIncorrectThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.LastNameIncorrectThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PassportNumberThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PassportSeriesThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.PatronymicThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.RetryThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.SNILSFieldThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable.TimeoutThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInfoModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendPassportDataUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3SnilsIApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState.BASE_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState.GLOBAL_ERROR_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState.RETRY_ERROR_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState.TECH_SUPPORT_ERROR_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState.TIMEOUT_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class IRegistrationFragmentSnilsPresenterImpl @Inject constructor(
    override var subscriptions: CompositeDisposable,
    private val setTypeUseCase: IdentificationSetTypeUseCase,
    private val sendPassportDataCase: IdentificationSendPassportDataUseCase,
    private val tracker: RegistrationStep3SnilsIApiEventsTracker,
    private val errorTracker: IdentificationErrorEventsTracker,
    private val cacheModel: IRegistrationFragmentSaveToCacheModel
) : IRegistrationFragmentSnilsPresenter {

    /**
     * Null while no fragment is attached. Every call through it uses a safe call, so UI updates
     * made while detached are dropped.
     */
    override var view: IRegistrationStep3FragmentSnilsView? = null

    /**
     * Recomputed on each access from the current view, so it becomes null as soon as the view is
     * detached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()

    /**
     * An empty placeholder that satisfies the base interface. Data access goes through the
     * injected use cases and cacheModel instead.
     */
    override var model: IModel = object : IModel {}

    /**
     * Created per presenter rather than injected. detachView stops it, so a running countdown does
     * not outlive the screen.
     */
    private val countDownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()

    /**
     * Starts as BASE_STATE with its default arguments. sendSnils and
     * setPassportDataForFullIdentification read it to decide how to enter the loading state.
     */
    private var state: SetSNILSUIState = BASE_STATE()

    /**
     * Keeps the stored state and the view in step, so later logic can inspect the state last
     * shown.
     */
    private fun setState(value: SetSNILSUIState) {
        state = value
        this.view?.updateUI(state)
    }

    /**
     * The isFullIdentification flag is passed straight to the use case along with the ESIA type.
     * Which screen follows depends on the result and on the FLAG_DISPLAY_REG_PASS feature flag.
     */
    override fun sendSnils(snils: String?, isFullIdentification: Boolean) {

        // A retry screen keeps its message and only gains the spinner through copy. Any other
        // state is replaced by a fresh loading BASE_STATE, which drops a previous field error.
        setState(
            when (state) {
                is RETRY_ERROR_STATE -> {
                    (state as RETRY_ERROR_STATE).copy(isLoading = true)
                }
                else -> {
                    BASE_STATE(isLoading = true)
                }
            }
        )

        setTypeUseCase.execute(IdentificationType.ESIA, snils, isFullIdentification)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The stream emits a result object rather than failing for expected errors.
                    // Its failure side carries a RegistrationThrowable, whose code and subtype
                    // choose the branch below.
                    it.fold(
                        onSuccess = { model ->
                            setState(BASE_STATE(isLoading = false))

                            if (FEATURE_FLAGS.FLAG_DISPLAY_REG_PASS.isEnabled()) {
                                view?.openLinkInBrowser(model.remoteLink)
                            } else {
                                // The cached user must be updated before navigating, so the next
                                // screen and the drawer see the new identification info.
                                updateLoginControllerUserInfo(model.identificationInfoModel)

                                openLastIdentificationScreen(model.remoteLink)
                            }
                        },
                        onError = { throwable ->
                            errorTracker.logSendSnilsError(
                                LoginController.user?.identInfo?.identificationType ?: 3,
                                throwable
                            )
                            tracker.onSnilsSendDocumentError(
                                LoginController.user?.identInfo?.identificationType ?: 3,
                                throwable.code.toString()
                            )
                            when (throwable) {
                                is RetryThrowable -> {
                                    setState(
                                        RETRY_ERROR_STATE(
                                            message = throwable.message,
                                            isLoading = false
                                        )
                                    )
                                }
                                is SNILSFieldThrowable -> {
                                    // Server-side SNILS rejection is tracked with the source
                                    // "server" as well as the general send error logged above.
                                    tracker.onSnilsValidationError(
                                        "server",
                                        throwable.code.toString()
                                    )
                                    // A null message becomes an empty string, so errorText is
                                    // never null here.
                                    setState(
                                        BASE_STATE(
                                            errorText = throwable.message ?: ""
                                        )
                                    )
                                }
                                is TimeoutThrowable -> {
                                    // The countdown drives TIMEOUT_STATE updates until it finishes
                                    // and restores BASE_STATE.
                                    startCountDownTimer(
                                        timeout = throwable.timeoutInSeconds,
                                        message = throwable.message
                                    )

                                }
                                is CupisNoIdentificationMethodsThrowable -> {
                                    setState(
                                        TECH_SUPPORT_ERROR_STATE(message = throwable.message)
                                    )
                                }
                                else -> {
                                    setState(
                                        GLOBAL_ERROR_STATE(message = throwable.message)
                                    )
                                }
                            }
                        }
                    )
                }, {
                    // Reached only when the stream itself errors, not for a folded failure. The
                    // view gets a global error with no message.
                    AppLogger.stackTraceLog(it)
                    setState(GLOBAL_ERROR_STATE(null))
                }
            ).addTo(subscriptions)
    }

    /**
     * Only records the tap for analytics. The state is left unchanged, and any follow-up action is
     * up to the view.
     */
    override fun onErrorButtonClick() {
        errorTracker.onButtonEvent()
    }

    /**
     * All five fields are passed to the use case as given, including nulls, so field validation
     * relies on the use case and the server response.
     */
    override fun setPassportDataForFullIdentification(
        nameData: String?,
        lastNameData: String?,
        patronymicData: String?,
        passportSeries: String?,
        passportNumber: String?
    ) {

        // Enters loading exactly as sendSnils does: a retry state keeps its message, and anything
        // else becomes a loading BASE_STATE.
        setState(
            when (state) {
                is RETRY_ERROR_STATE -> {
                    (state as RETRY_ERROR_STATE).copy(isLoading = true)
                }
                else -> {
                    BASE_STATE(isLoading = true)
                }
            }
        )

        sendPassportDataCase.execute(
            nameData,
            lastNameData,
            patronymicData,
            passportSeries,
            passportNumber
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success the link always opens in the browser, whatever the feature flag
                    // says, and the cached user is not updated.
                    it.fold(
                        onSuccess = { model ->
                            setState(BASE_STATE(isLoading = false))
                            view?.openLinkInBrowser(model.remoteLink)
                        },
                        onError = { throwable ->
                            handleRegistrationThrowableOnPassportSend(throwable)
                        }
                    )
                }, {
                    AppLogger.stackTraceLog(it)
                    setState(GLOBAL_ERROR_STATE(null))
                }
            ).addTo(subscriptions)
    }

    /**
     * Mirrors the sendSnils mapping but adds one branch per passport or name field. No analytics
     * events are sent on this path.
     */
    private fun handleRegistrationThrowableOnPassportSend(throwable: RegistrationThrowable) {
        when (throwable) {
            is RetryThrowable -> {
                setState(
                    RETRY_ERROR_STATE(
                        message = throwable.message,
                        isLoading = false
                    )
                )
            }
            is FirstNameIncorrectThrowable -> {
                // The view gets BASE_STATE(false) directly rather than through setState, so the
                // stored state keeps the value set before the request. The matching field error is
                // then shown on its own input.
                view?.updateUI(BASE_STATE(false))
                view?.showFirstNameError(throwable.message)
            }
            is LastNameIncorrectThrowable -> {
                view?.updateUI(BASE_STATE(false))
                view?.showLastNameError(throwable.message)
            }
            is PatronymicThrowable -> {
                view?.updateUI(BASE_STATE(false))
                view?.showPatronymicError(throwable.message)
            }
            is PassportSeriesThrowable -> {
                view?.updateUI(BASE_STATE(false))
                view?.showPassportSeriesError(throwable.message)
            }
            is PassportNumberThrowable -> {
                view?.updateUI(BASE_STATE(false))
                view?.showPassportNumberError(throwable.message)
            }
            is TimeoutThrowable -> {
                startCountDownTimer(timeout = throwable.timeoutInSeconds, message = throwable.message)
            }
            is CupisNoIdentificationMethodsThrowable -> {
                setState(
                    TECH_SUPPORT_ERROR_STATE(message = throwable.message)
                )
            }
            else -> {
                setState(
                    GLOBAL_ERROR_STATE(message = throwable.message)
                )
            }
        }
    }

    /**
     * No schedulers are applied here, so the threads come from the Single or stream returned by
     * cacheModel. The error path also calls onPreRequestSuccess with null, so the view can hide
     * its loading indicator either way.
     */
    override fun getDataPreRequest() {
        this.view?.preRequestShowLoading()
        subscriptions.add(cacheModel.getDataPreRequest()
            .subscribe(
                {
                    view?.onPreRequestSuccess(it)
                },
                {
                    view?.onPreRequestSuccess(null)
                    AppLogger.stackTraceLog(it)
                }
            ))
    }

    /**
     * Fire-and-forget: success is ignored, and failures are only logged. The subscription is still
     * tracked so detachView can cancel it.
     */
    override fun sendDataToCache(onlineFormTransferDataContainer: OnlineFormTransferDataContainer) {
        subscriptions.add(
            cacheModel.sendDataToCache(onlineFormTransferDataContainer)
                .subscribe(
                    {
                        // nothing to do on success
                    },
                    {
                        AppLogger.stackTraceLog(it)
                    }
                )
        )
    }

    /**
     * If no user is logged in, the copy call is skipped and LoginController.user stays null. The
     * ius field takes the code of fullIdentificationStatus.
     */
    private fun updateLoginControllerUserInfo(model: IdentificationInfoModel) {
        LoginController.user = LoginController.user?.copy(
            identInfo = IdentInfo(
                cupisStatus = model.cupisStatus,
                prepareStatus = model.prepareStatus,
                code = model.code,
                message = model.message,
                identificationType = model.identificationType,
                registrationType = model.registrationType,
                ius = model.fullIdentificationStatus.code
            )
        )
        // The drawer refresh is posted to the activity's UI thread and runs only if the activity
        // reference still resolves.
        NavigationDrawerActivity.activity?.get()?.runOnUiThread {
            NavigationDrawerActivity.activity?.get()?.navigationFillDataController?.fillUser()
        }
    }

    /**
     * The next screen reads the link under this exact bundle key, so the key must match on both
     * sides.
     */
    private fun openLastIdentificationScreen(link: String) {
        val bundle = Bundle()
        bundle.putString("GOSUSLUGI_INDENTIFICATION_LINK", link)

        // Does nothing when no view is attached, because navigator is then null.
        navigator?.navigate(
            R.id.REGISTRATION_V3_SCREEN_STEP_7_IAPI,
            bundle
        )
    }

    /**
     * A null message is passed to the timer as an empty string. Each tick replaces the state with
     * TIMEOUT_STATE using the text produced by the timer.
     */
    private fun startCountDownTimer(timeout: Int, message: String?) {
        countDownTimer.start(
            message = message ?: "",
            timeout = timeout,
            listener = object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    setState(TIMEOUT_STATE(timeoutValue = message))
                }

                override fun onFinish() {
                    // Ends the countdown in an idle BASE_STATE without an error text, so the user
                    // can submit again.
                    setState(BASE_STATE(isLoading = false))
                }
            }
        )
    }

    override fun attachView(view: IRegistrationStep3FragmentSnilsView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep3FragmentSnilsView) {
        // Clears the reference only if the same view is detaching, so a newer attached view is
        // kept.
        if (this.view == view) {
            this.view = null
        }
        // clear disposes current requests but leaves the CompositeDisposable usable, so later
        // requests after re-attaching can still be added to it.
        subscriptions.clear()
        countDownTimer.stop()
    }
}
