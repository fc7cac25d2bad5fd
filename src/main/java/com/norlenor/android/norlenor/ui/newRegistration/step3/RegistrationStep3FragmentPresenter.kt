package com.norlenor.android.norlenor.ui.newRegistration.step3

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
import retrofit2.Call

class RegistrationStep3FragmentPresenter @Inject constructor() :
    IRegistrationStep3FragmentPresenter {

    override var view: IRegistrationStep3FragmentView? = null
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerIRegistrationStep3ModelComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions
    override val requestQueue: HashSet<Call<*>> = dependencyComponent.requestQueue
    override var model: IRegistrationStep3FragmentModel =
        screenComponent.getModel()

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
        // Paired with doAfterTerminate, which hides the dialog on both success and error.
        view?.showLoadingDialog()
        subscriptions.add(
            model.registrationStep3(
                login,
                password,
                LoginController.registrationStepsInfo?.getSecure(),
                firstName,
                lastName,
                secondName,
                subNews,
                email
            )
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({ info ->
                    if (info?.getSecure().isNullOrEmpty()) {
                        info?.setSecure(LoginController.registrationStepsInfo?.getSecure())
                    }
                    if (info?.getPhone().isNullOrEmpty()) {
                        info?.setPhone(LoginController.registrationStepsInfo?.getPhone())
                    }
                    // Balance and the two text fields are placeholders until real account details
                    // are fetched.
                    info?.setUserInfo(
                        AccountDetailsResponse(
                            email,
                            firstName,
                            lastName,
                            login,
                            info?.getPhone(),
                            secondName,
                            subNews,
                            0,
                            "нужно получить с сервера!",
                            "нужно получить с сервера!"
                        )
                    )
                    // Marks the stored progress as this step; it is saved only on success.
                    info?.step = 3

                    // The error field is a JSON string; code, message and field errors are parsed from it
                    var errorResponse: RegistrationStepsInfoError? = null
                    var code: String? = null
                    var errorText: String? = null
                    var fields: List<RegistrationStepsInfoErrorField>? = null
                    try {
                        // A null or malformed error string leaves errorResponse null or throws;
                        // either way code, text and fields stay null and are skipped silently.
                        errorResponse = Gson().fromJson(
                            info?.error,
                            RegistrationStepsInfoError::class.java
                        )
                        code = errorResponse.code
                        try {
                            fields = errorResponse.fields
                            errorText = errorResponse.msg
                        } catch (throwable: Throwable) {

                        }
                    } catch (throwable: Throwable) {

                    }
                    // A status in the response wins over the code parsed from the error; only "1"
                    // counts as success.
                    when (info?.status ?: code) {
                        "1" -> {
                            // Saves the filled-in info so the authorization screen can use it.
                            LoginController.registrationStepsInfo = info
                            NotificationToast.showSuccessToast(
                                NavigationDrawerActivity.activity?.get()?.getString(R.string.registration_step_3_code_1)
                                    ?: "клиент успешно создан"
                            )

                            navigator?.navigate(R.id.AUTHORIZATION_SCREEN)
                        }
                    }
                    // Error text and field errors are shown even after a successful status, if the
                    // server sends both.
                    if (errorText != null && errorText.isNotEmpty()) {
                        view?.error(errorText)
                    }
                    if (fields != null) {
                        // Unknown field names are ignored; a field with no message shows its field
                        // name instead.
                        for (registrationError in fields) {
                            when (registrationError.field) {
                                "first_name" -> view?.firstNameError(
                                    registrationError.error ?: registrationError.field
                                )
                                "second_name" -> view?.secondNameError(
                                    registrationError.error ?: registrationError.field
                                )
                                "login" -> view?.loginError(
                                    registrationError.error ?: registrationError.field
                                )
                                "last_name" -> view?.lastNameError(
                                    registrationError.error ?: registrationError.field
                                )
                                "email" -> view?.emailError(registrationError.error ?: registrationError.field)
                                "password" -> view?.passwordError(registrationError.error ?: registrationError.field)
                                "secure" -> view?.secureError(registrationError.error ?: registrationError.field)
                                "sub_news" -> view?.subNewsError(registrationError.error ?: registrationError.field)
                            }
                        }
                    }
                }, {
                    // Errors handled by checkError are not shown again; others show their message,
                    // or an empty string when it is null.
                    if (!checkError(it))
                        view?.error(it.message ?: "")
                })
        )
    }

    override fun openPopularsPage() {
        navigator?.navigate(R.id.POPULAR_SCREEN)
    }

    override fun attachView(view: IRegistrationStep3FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep3FragmentView) {
        // Only a matching view is cleared, so a newer attached view is kept.
        if (this.view == view) {
            this.view = null
        }
        // Cancels pending requests so no result reaches a detached view.
        subscriptions.clear()
    }

}
