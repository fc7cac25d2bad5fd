package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.dataClasses.registration.toAuthResponse
import com.norlenor.android.norlenor.network.response.AccountDetailsResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.UserCredentials
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.DaggerIRegistrationStep2ModelComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2Error
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ErrorData
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegistrationStep2FragmentPresenter @Inject constructor() : IRegistrationStep2FragmentPresenter {

    override var view: IRegistrationStep2FragmentView? = null

    private val dependencyComponent =
        DaggerPresenterDependencyComponent.builder().build()

    private val screenComponent = DaggerIRegistrationStep2ModelComponent.builder().build()

    override val subscriptions: CompositeDisposable =
        dependencyComponent.getSubscriptions()

    override var model: IRegistrationStep2FragmentModel =
        screenComponent.getModel()

    override fun registrationStep2(checkCode: String?, password: String?, promoCode: String?) {
        view?.showLoadingDialog()

        val phone = LoginController.registrationStepsInfo?.phone
        val secure = LoginController.registrationStepsInfo?.secure

        subscriptions.add(model.registrationStep2(phone, checkCode, secure, password, promoCode)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({ registrationStepsInfo ->
                val userInfo = AccountDetailsResponse(
                    null, null, null, null, LoginController.registrationStepsInfo?.phone, null, null, 0, "нужно получить с сервера!","нужно получить с сервера!"
                )

                registrationStepsInfo?.userInfo = userInfo
                registrationStepsInfo?.step = 2

                var errorCode: String? = null
                var errorMsg: String? = null
                var errorFields: List<RegistrationStepsInfoErrorField>? = null

                try {
                    // A null or malformed error string either yields null or throws; both leave
                    // errorCode, errorMsg and errorFields null, and a null errorObject throws here
                    // and is caught below.
                    val errorObject = Gson().fromJson(registrationStepsInfo?.error, RegistrationStepsInfoError::class.java)
                    errorCode = errorObject.code
                    errorMsg = errorObject.msg
                    errorFields = errorObject.fields
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                // The status from the response wins; the parsed error code is used only when the
                // status is missing, so a code such as "1" inside the error can also count as
                // success.
                val status = registrationStepsInfo?.status ?: errorCode

                val registrationStep2ErrorData = RegistrationStep2ErrorData(
                    registrationStepsInfo?.status ?: "",
                    errorCode ?: "",
                    registrationStepsInfo?.msgServerMessage ?: ""
                )
                // Stores the error data in a static field on the error screen before navigating,
                // because that screen reads it from there rather than from navigation arguments.
                val navigateToError = {
                    RegistrationFragmentStep2Error.registrationStep2ErrorData = registrationStep2ErrorData
                    getNavigator()?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2_ERROR)
                }
                when {
                    status == "1" -> {
                        // The correct-input funnel event is logged only once, for as long as the
                        // saved flag stays at 1.
                        if (LoginController.getFirebaseEvent("reg_Funnel3step_correctInput") != 1) {
                            val params: Map<String, Any> = hashMapOf(
                                "event" to "autoEvent",
                                "eventCategory" to "registrationFunnel",
                                "eventAction" to "3step",
                                "eventLabel" to "correctInput"
                            )
                            AnalyticsEventsManager.logAnalyticsEvent(params, "reg_Funnel3step_correctInput")
                            LoginController.saveFirebaseEvent("reg_Funnel3step_correctInput")
                        }
                        // Credentials are replaced only when a password was given; otherwise any
                        // earlier credentials are left as they are.
                        if (password != null)
                            LoginController.credentials =
                                UserCredentials(null, null, LoginController.registrationStepsInfo?.phone, null, password)

                        // Clears what step 1 kept so that going back does not show the old
                        // password or promo code again.
                        RegistrationFragmentStep1.passwordTemporaryStorage = ""
                        RegistrationFragmentStep1.promoTemporaryStorage = ""
                        // keep the stored secure before the stored info is replaced
                        val previousSecure = LoginController.registrationStepsInfo?.secure
                        LoginController.registrationStepsInfo = registrationStepsInfo
                        LoginController.setAuthData(registrationStepsInfo?.toAuthResponse())
                        if (registrationStepsInfo?.secure.isNullOrEmpty()) {
                            registrationStepsInfo?.secure = previousSecure
                        }
                        LoginController.promoCodeRegistration = ""
                        NavigationDrawerActivity.activity?.get()?.updateUserInfo()

                        getNavigator()?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2_TO_3)
                    }
                    status == "-2" -> {
                        navigateToError.invoke()
                    }
                    status == "-3" -> {
                        navigateToError.invoke()
                    }
                    else -> {
                        // These error codes open the error screen instead of showing inline errors
                        // on this form.
                        if (listOf("4350", "4343", "4352", "4347").contains(errorCode)) {
                            navigateToError.invoke()
                        } else {
                            // Text and code errors are both shown when both are present;
                            // showCodeError also gets the message.
                            if (!errorMsg.isNullOrEmpty()) {
                                view?.showTextError(errorMsg)
                            }

                            if (!errorCode.isNullOrEmpty()) {
                                view?.showCodeError(errorCode, errorMsg)
                                if (errorCode == "4344") {
                                    val params: Map<String, Any> = hashMapOf(
                                        "event" to "autoEvent",
                                        "eventCategory" to "registrationFunnel",
                                        "eventAction" to "3step",
                                        "eventLabel" to "exceeding"
                                    )
                                    AnalyticsEventsManager.logAnalyticsEvent(params, "reg_Funnel3step_exceeding")
                                }
                            }

                            if (errorFields != null) {
                                for (field in errorFields) {
                                    // Fields with no name are skipped. A password error sends the
                                    // user back to the first registration screen, and fields after
                                    // it are not highlighted.
                                    val localField = field.field ?: continue
                                    if (localField == "password") {
                                        getNavigator()?.navigate(R.id.REGISTRATION_V3_SCREEN)
                                        break
                                    }
                                    view?.highlightErrorField(localField, field.error)
                                }
                            }
                        }
                    }
                }
            }, {
                // checkError reports whether it already handled the error; only unhandled errors
                // show the raw message, or an empty string if there is none.
                if(!checkError(it)) {
                    view?.showTextError(it.message ?: "")
                }
                it.printStackTrace()
            }))
    }

    override fun getRequestCode() {
        view?.showLoadingDialog()

        val phone = LoginController.registrationStepsInfo?.phone
        val secure = LoginController.registrationStepsInfo?.secure

        subscriptions.add(model.getRequestCode(phone, secure)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                if (it?.status == "1") {
                    // A timeout is stored only on success and only if the response has one, so the
                    // stored timeout is kept when none is returned.
                    it.timeout?.let { timeout -> LoginController.registrationStepsInfo?.fillTimeout(timeout) }

                    view?.sendCodeSuccess()
                } else {
                    var errorMsg: String? = null

                    try{
                        val errorObject = Gson().fromJson(it?.error, RegistrationStepsInfoError::class.java)

                        // Only the message is used from the parsed error; a failed parse leaves it
                        // null, and an empty string is sent.
                        errorObject.code
                        errorMsg = errorObject.msg
                        errorObject.fields
                    }catch (e: Throwable){
                        e.printStackTrace()
                    }

                    view?.sendCodeError(errorMsg ?: "")
                }
            }, {
                if (!checkError(it, isGetRequestCode = true)) {
                    view?.sendCodeError(it.message ?: "")
                } else {
                    // "-100" tells the view that checkError has already handled the failure.
                    view?.sendCodeError("-100")
                }
            }))
    }

    override fun attachView(view: IRegistrationStep2FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep2FragmentView) {
        // Only the view that is attached now is cleared, so a late detach from an older view does
        // not drop a newer one.
        if (this.view?.equals(view) == true)
            this.view = null

        // Cancels pending requests even when the views differ, so no callbacks arrive after
        // detach.
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
