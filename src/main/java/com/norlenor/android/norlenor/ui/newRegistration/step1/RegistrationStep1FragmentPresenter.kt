package com.norlenor.android.norlenor.ui.newRegistration.step1

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.Gson

import javax.inject.Inject

class RegistrationStep1FragmentPresenter @Inject constructor() :
    IRegistrationStep1FragmentPresenter {
    override var view: IRegistrationStep1FragmentView? = null

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IRegistrationStep1ModelComponent = DaggerIRegistrationStep1ModelComponent.builder().build()

    override val subscriptions = dependencyComponent.subscriptions
    override val requestQueue = dependencyComponent.requestQueue
    override var model: IRegistrationStep1FragmentModel = screenComponent.model

    override val navigator: NavController? get() = view?.getNavigationParent()

    /**
     * The loading dialog is dismissed on both success and failure.
     */
    override fun registrationStep1(phone: String, birthday: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.registrationStep1(phone, birthday)
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe({ info ->
                LoginController.registrationStepsInfo = info
                // The phone is stored on the shared info so later steps can read it.
                LoginController.registrationStepsInfo?.phone = phone
                var code : String? = null
                var errorFields : List<RegistrationStepsInfoErrorField>? = null
                var errorMsg : String? = null

                // The error payload is optional; anything that can't be parsed is ignored
                kotlin.runCatching {
                    // A null or malformed error string fails here, leaving code, fields and
                    // message null.
                    Gson().fromJson(info?.error, RegistrationStepsInfoError::class.java).also { code = it.code }
                }.onSuccess {
                    kotlin.runCatching {
                        errorFields = it.fields
                        errorMsg = it.msg
                    }
                }
                // The payload status wins; the error code is only a fallback when status is null.
                val status = info?.status ?: code
                // Statuses "1" and "2" both lead to step two, "-2" to its error screen; others
                // stay put.
                status?.let {
                    when(it){
                        "1" -> getNavigator()?.navigate(R.id.REGISTRATION_SCREEN_STEP_2)
                        "2" -> getNavigator()?.navigate(R.id.REGISTRATION_SCREEN_STEP_2)
                        "-2" ->  getNavigator()?.navigate(R.id.REGISTRATION_SCREEN_STEP_2_ERROR)
                    }
                }
                // A message is still shown after navigation, since both can come from one
                // response.
                if (!errorMsg.isNullOrEmpty()){
                    view?.error(errorMsg!!)
                }

                errorFields?.let {
                    for (item in it){
                        // Fields other than phone or birthday are ignored; a null text shows as
                        // empty.
                        if (item.field == "phone") view?.phoneError(item.error ?: "")
                        else if (item.field == "birthday") view?.birthdayError(item.error ?: "")
                    }
                }

            }, {
                // Only errors that checkError leaves unhandled reach the view as a message.
                if (!checkError(it)) {
                    view?.error(it.message ?: "")
                }
            })
        )
    }

    override fun attachView(view: IRegistrationStep1FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep1FragmentView) {
        // Only clears the view if it is the one attached, so a newer view survives.
        this.view?.let { if (it == view) this.view = null }
        // Pending requests are disposed even when another view is still attached.
        subscriptions.clear()
    }
}
