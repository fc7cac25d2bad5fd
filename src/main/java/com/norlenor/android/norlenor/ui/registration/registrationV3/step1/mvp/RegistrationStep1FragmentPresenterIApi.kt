package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import android.os.Bundle
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.utils.addTo
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.network.DomainSwitchInterceptor
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCreateUserUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1IApiEventsTrackerImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class RegistrationStep1FragmentPresenterIApi @Inject constructor(
    override var subscriptions: CompositeDisposable,
    private val createUserUseCase: RegistrationCreateUserUseCase,
    private val eventsTracker: RegistrationStep1IApiEventsTrackerImpl
) : IRegistrationStep1FragmentPresenterIApi {

    /**
     * The presenter needs no model of its own, so an empty IModel fills the contract.
     */
    override var model: IModel = object : IModel {}

    override var view: IRegistrationStep1FragmentViewIApi? = null
    private var rememberRegModel: RegistrationModel? = null
    private var isNextButtonClicked = false
    private val isRegistrationFocusable = BehaviorSubject.createDefault(true)

    private val bannerRulesLinkStart = "https://mcdn."
    private val bannerRulesLinkEndEN = "/static/banners/Action100000eng.pdf"
    private val bannerRulesLinkEndRU = "/static/banners/Action100000run.pdf"

    override fun registrationDataCheck(regModel: RegistrationModel) {
        // The tracker sees the flag before any success in this call sets it, so the first click is
        // reported as false.
        eventsTracker.onButtonNextClicked(isNextButtonClicked, regModel.promo)
        sendRegistrationData(regModel)
    }

    private fun sendRegistrationData(regModel: RegistrationModel) {
        // The retry model is dropped up front and set again only on RetryThrowable, so
        // retryRequest resends just the most recent request that asked to be retried.
        rememberRegModel = null
        // Clearing every subscription first keeps at most one registration request in flight, so
        // an older response can never navigate or show errors over a newer one.
        cancelRequest()
        view?.showLoadingDialog()
        createUserUseCase.execute(regModel)
            .delay {
                delayWhileRegistrationNotInFocusState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.dismissLoadingDialog()
                it.fold(
                    {
                        val bundle = Bundle()
                        bundle.putParcelable("reg_model_key", it)
                        // SCREEN_STATUS carries the flag's old value: false on the first
                        // successful pass, true on every later one.
                        bundle.putBoolean("SCREEN_STATUS", isNextButtonClicked)
                        isNextButtonClicked = true
                        getNavigator()?.navigate(
                            R.id.REGISTRATION_V3_SCREEN_STEP_2_IAPI,
                            bundle
                        )
                    },
                    {
                        when (it) {
                            is RegistrationThrowable.PhoneFieldThrowable -> {
                                view?.showMainUI()
                                view?.showPhoneError(it.message)
                            }
                            is RegistrationThrowable.EmailFieldThrowable -> {
                                view?.showMainUI()
                                view?.showEmailError(it.message)
                            }
                            is RegistrationThrowable.BirthdayFieldThrowable -> {
                                view?.showMainUI()
                                view?.showBirthdayError(it.message)
                            }
                            is RegistrationThrowable.PasswordFieldThrowable -> {
                                view?.showMainUI()
                                view?.showPasswordError(it.message)
                            }
                            is RegistrationThrowable.CupisOfferThrowable -> {
                                view?.showCupisError(it.message)
                            }
                            is RegistrationThrowable.CompanyNoAcceptRulesThrowable -> {
                                view?.showCompanyError(it.message)
                            }
                            is RegistrationThrowable.CupisNoAcceptRulesThrowable -> {
                                view?.showCupisError(it.message)
                            }
                            is RegistrationThrowable.RetryThrowable -> {
                                rememberRegModel = regModel
                                view?.showErrorUI(it.message)
                            }
                            is RegistrationThrowable.TimeoutThrowable -> {
                                view?.showMainUI()
                                view?.showDataCheckTimeout(it.message, it.timeoutInSeconds)
                            }
                            else -> {
                                view?.showGlobalErrorUI(it.message)
                            }
                        }
                    }
                )

            }, {
                // Stream errors other than the folded RegistrationThrowable results only close the
                // dialog and get logged, with no error shown to the user.
                view?.dismissLoadingDialog()
                AppLogger.stackTraceLog(it)
            })
            .addTo(subscriptions)
    }

    override fun retryRequest() {
        rememberRegModel?.let { sendRegistrationData(it) }
    }

    override fun cancelRequest() {
        // clear() rather than dispose() leaves the CompositeDisposable reusable for the next
        // request.
        subscriptions.clear()
    }

    override fun onStart() {
        isRegistrationFocusable.onNext(true)
    }

    override fun onStop() {
        isRegistrationFocusable.onNext(false)
    }

    override fun getHtmlForBanner(): FreebetsHtmlDataSource {
        // The when covers every locale, so adding a locale fails compilation here until it is
        // mapped; KZ, UZ and KG share the RU document.
        val fullLink = bannerRulesLinkStart + DomainSwitchInterceptor.currentWorkingDomain + when (LoginController.locale) {
            ApplicationLocale.KZ, ApplicationLocale.UZ, ApplicationLocale.KG, ApplicationLocale.RU -> bannerRulesLinkEndRU
            ApplicationLocale.EN -> bannerRulesLinkEndEN
        }
        return FreebetsHtmlDataSource(LoginController.locale, fullLink)
    }

    override fun attachView(view: IRegistrationStep1FragmentViewIApi) {
        this.view = view
        view.showMainUI()
    }

    override fun detachView(view: IRegistrationStep1FragmentViewIApi) {
        // A view that was already replaced is not detached, but the pending request is cancelled
        // either way.
        if (this.view == view) {
            this.view = null
        }
        cancelRequest()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    // Emits only while the screen is started; holds the result back otherwise
    private fun delayWhileRegistrationNotInFocusState(): Observable<Boolean> {
        // BehaviorSubject replays its latest value, so an already started screen lets the result
        // through at once, and switchMap drops the wait again if the screen stops.
        return isRegistrationFocusable.switchMap { isRegistrationFocusable ->
            if (isRegistrationFocusable) {
                Observable.just(true)
            } else {
                Observable.empty()
            }
        }
    }
}
