package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegistrationStep1FragmentPresenter @Inject constructor() :
    IRegistrationStep1FragmentPresenter {

    override var view: IRegistrationStep1FragmentView? = null
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IRegistrationStep1ModelComponent =
        DaggerIRegistrationStep1ModelComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions
    override var model: IRegistrationStep1FragmentModel = screenComponent.model
    override val navigator: NavController?
        get() = this.view?.getNavigationParent()


    override fun registrationStep1(
        phone: String?,
        birthday: String?,
        promo: String?
    ) {
        view?.apply {
            showLoadingDialog()

        }
        subscriptions.add(
            model.registrationStep1(phone, birthday, promo)
                .doAfterTerminate {
                    view?.apply {
                        dismissLoadingDialog()

                    }
                }
                .subscribe({
                    LoginController.registrationStepsInfo = it
                    LoginController.registrationStepsInfo?.phone = phone

                    // The error field is JSON text; unparsable or missing text leaves code,
                    // message and fields null.
                    var error: RegistrationStepsInfoError?
                    var status = try {
                        error = Gson().fromJson(
                            it?.error,
                            RegistrationStepsInfoError::class.java
                        )
                        error.code
                    }catch (e: Throwable){
                        error = null
                        null
                    }

                    var msg = try {
                        error?.msg
                    }catch (e: Throwable){
                        null
                    }

                    var list:List<RegistrationStepsInfoErrorField>? = try {
                        error?.fields
                    }catch (e: Throwable){
                        null
                    }

                    // A server status overrides the error code, so the code drives navigation only
                    // when status is absent.
                    status = it?.status ?: status
                    // "1" or "2" advances and clears the stored promo code; "-2" opens the error
                    // screen; other values stay here.
                    when(status){
                        "1", "2" -> {
                            navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_2)
                            LoginController.promoCodeRegistration = ""
                        }
                        "-2" -> {
                            //error
                            navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_2_ERROR)
                        }
                    }
                    // Messages and field errors are shown even after navigating away.
                    if (!msg.isNullOrEmpty()) {
                        view?.error(msg)
                    }

                    // Only "phone" and "birthday" fields reach the view; others are dropped.
                    list?.forEach {
                        if (it.field == "phone"){
                            view?.phoneError(it.error ?: "")
                        }else if (it.field == "birthday"){
                            view?.birthdayError(it.error ?: "")
                        }
                    }
                }, { it ->
                    if (!checkError(it)) {
                        view?.error(it.message ?: "")
                    }
                })

        )


    }



    override fun attachView(view: IRegistrationStep1FragmentView) {
        this.view = view
    }

    /**
     * Clears all pending requests even when a different view was attached.
     */
    override fun detachView(view: IRegistrationStep1FragmentView) {
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }
}
