package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.network.response.AccountDetailsResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegistrationStep3FragmentPresenter @Inject constructor() :
    IRegistrationStep3FragmentPresenter {
    override var view: IRegistrationStep3FragmentView? = null
    /**
     * Each presenter builds its own dependency component, and the disposables are cleared on
     * detach.
     */
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions
    private val screenComponent = DaggerIRegistrationStep3ModelComponent.builder().build()
    override var model: IRegistrationStep3FragmentModel = screenComponent.model

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun registrationStep3(
        login: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        secondName: String?,
        subNews: Int?,
        email: String?
    ) {
        // The loading dialog is dismissed in doAfterTerminate, so it closes on both success and
        // error.
        view?.showLoadingDialog()
        subscriptions.add(
            model.registrationStep3(
                login,
                password,
                LoginController.registrationStepsInfo?.secure,
                firstName,
                lastName,
                secondName,
                subNews,
                email
            )
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe(
                    { step3Result ->
                        if (step3Result?.secure.isNullOrEmpty())
                            // An empty secure or phone in the reply is filled from the info stored
                            // in earlier steps, so saving it does not lose them.
                            step3Result?.secure =
                                LoginController.registrationStepsInfo?.secure
                        if (step3Result?.phone.isNullOrEmpty())
                            step3Result?.phone =
                                LoginController.registrationStepsInfo?.phone

                        // Country and both birth date fields are placeholders, not values from the
                        // user or the server.
                        val userInfo = AccountDetailsResponse(
                            email =  email,
                            first_name = firstName,
                            last_name = lastName,
                            login = login,
                            phone = step3Result?.phone,
                            second_name = secondName,
                            sub_news = subNews,
                            country = 0,
                            birth_date = "нужно получить с сервера!",
                            birth_date_string = "нужно получить с сервера!"
                            )
                        step3Result?.userInfo = userInfo
                        step3Result?.step = 3

                        var errorString: String? = null
                        var textError: String? = null
                        var fields: List<RegistrationStepsInfoErrorField>? =
                            null
                        // Error parsing is best-effort: a null, non-JSON or mismatched error
                        // leaves all three values null.
                        try {
                            val step3ErrorInfo =
                                Gson().fromJson(
                                    step3Result?.error,
                                    RegistrationStepsInfoError::class.java
                                )
                            errorString = step3ErrorInfo.code
                            fields = step3ErrorInfo.fields
                            textError = step3ErrorInfo.msg
                        } catch (_: Throwable) {
                        }

                        // A non-null status always wins over the parsed error code; "1" means the
                        // account was created.
                        errorString = step3Result?.status ?: errorString

                        // On success the info is saved and the screen goes to authorization, but
                        // error text and field errors below are still shown if present.
                        if (errorString == "1") {
                            LoginController.registrationStepsInfo = step3Result
                            NotificationToast.showSuccessToast(
                                NavigationDrawerActivity.activity?.get()
                                    ?.getString(R.string.registration_step_3_code_1)
                                    ?: "клиент успешно создан"
                            )
                            navigator?.navigate(R.id.AUTHORIZATION_SCREEN)
                        }

                        // The length check repeats isNullOrEmpty; either alone suffices.
                        if (!textError.isNullOrEmpty() && textError.length > 0) {
                            view?.error(textError)
                        }

                        // Field names not listed here are ignored without any message.
                        fields?.forEach { item ->
                            when (item.field) {
                                "login" -> {
                                    view?.loginError(item.error ?: item.field)
                                }
                                "password" -> {
                                    view?.passwordError(item.error ?: item.field)
                                }
                                "last_name" -> {
                                    view?.lastNameError(item.error ?: item.field)
                                }
                                "second_name" -> {
                                    view?.secondNameError(item.error ?: item.field)
                                }
                                "first_name" -> {
                                    view?.firstNameError(item.error ?: item.field)
                                }
                                "secure" -> {
                                    view?.secureError(item.error ?: item.field)
                                }
                                "sub_news" -> {
                                    view?.subNewsError(item.error ?: item.field)
                                }
                                "email" -> {
                                    view?.emailError(item.error ?: item.field)
                                }
                            }
                        }
                    },
                    {
                        // A generic error is shown only when checkError has not already handled
                        // the failure.
                        if (!checkError(it))
                            view?.error(it.message ?: "")
                    }
                )
        )
    }

    override fun openPopularsPage() {
        navigator?.navigate(R.id.POPULAR_SCREEN)
    }

    override fun attachView(view: IRegistrationStep3FragmentView) {
        this.view = view
    }

    /**
     * Subscriptions are cleared even when a different view is attached, cancelling any request in
     * flight.
     */
    override fun detachView(view: IRegistrationStep3FragmentView) {
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }
}
