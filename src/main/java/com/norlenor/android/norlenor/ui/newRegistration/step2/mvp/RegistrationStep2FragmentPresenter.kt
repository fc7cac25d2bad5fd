/*
 * Runs the second registration step. It takes the phone number and secure token from the shared
 * LoginController registration state, sends them to the model with the entered check code, and
 * routes the user by the response status to the error screen or to step 3. It then passes message
 * errors and check_code field errors to the view. Re-sending the code uses the same secure token.
 * Both requests add their Rx subscriptions to a shared container, which detachView clears, and
 * screen navigation goes through the attached view.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newRegistration.step2.DaggerIRegistrationStep2ModelComponent
import com.google.gson.Gson

import javax.inject.Inject

class RegistrationStep2FragmentPresenter @Inject constructor() : IRegistrationStep2FragmentPresenter {


    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()


    private val screenComponent = DaggerIRegistrationStep2ModelComponent.builder().build()

    override var model: IRegistrationStep2FragmentModel = screenComponent.getModel() as IRegistrationStep2FragmentModel

    override val subscriptions = dependencyComponent.getSubscriptions()

    override val requestQueue = dependencyComponent.requestQueue

    override var view: IRegistrationStep2FragmentView? = null

    override fun registrationStep2(checkCode: String?) {
        view?.showLoadingDialog()
        val phone = LoginController.registrationStepsInfo?.phone
        val secure = LoginController.registrationStepsInfo?.secure
        subscriptions.add(
            model.registrationStep2(phone, checkCode, secure)
                .doAfterTerminate {
                    // This runs after both success and error, so the loading dialog opened above
                    // is always closed.
                    view?.dismissLoadingDialog()
                }
                .subscribe(
                    {
                        // If the response has no secure token, the earlier one is kept, so the
                        // state stored for step 3 below still carries it.
                        if (it?.secure.isNullOrEmpty())
                        it?.secure = LoginController.registrationStepsInfo?.secure

                        var code: String? = null
                        var errorText: String? = null
                        var fields: List<RegistrationStepsInfoErrorField?>? = null
                        try{
                            // The error field holds a JSON string. If it is null or malformed,
                            // Gson or the field access throws, and code, fields and errorText all
                            // stay null. The inner try keeps an already read code even if reading
                            // the fields or msg fails.
                            val errorTextClass = Gson().fromJson(it?.error, RegistrationStepsInfoError::class.java)
                            code = errorTextClass.code
                            try{
                                fields = errorTextClass.fields
                                errorText = errorTextClass.msg
                            }catch (e: Throwable){}
                        }catch (e: Throwable){}

                        // The error payload's code is used only when the response carries no status
                        val status: String? = it?.status ?: code

                        // For example, a null status with error code "-3" opens the error screen.
                        // Status "1" or "2" stores the response and moves on to step 3. Any other
                        // value only falls through to the error reporting below.
                        when(status){
                            "-2"-> navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_2_ERROR)
                            "-3"-> navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_2_ERROR)
                            "1" -> {
                                LoginController.registrationStepsInfo = it
                                navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_3)
                                NotificationToast.showSuccessToast(
                                    NavigationDrawerActivity.activity?.get()?.getString(R.string.registration_step_2_code_1) ?: "клиент успешно создан")
                            }
                            "2" -> {
                                LoginController.registrationStepsInfo = it
                                navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_3)
                                NotificationToast.showSuccessToast(
                                    NavigationDrawerActivity.activity?.get()?.getString(R.string.registration_step_2_code_2) ?: "клиент был создан ранее, код подтверждения уже был отправлен")
                            }
                            else-> {}
                        }

                        // This runs whatever the status was, so a success status that carries a
                        // msg still shows an error.
                        if(!errorText.isNullOrEmpty()){
                            view?.error(errorText)
                        }

                        if(fields != null)
                        for(field in fields){
                            // Only errors for the check_code field reach codeError, and a null
                            // error text is passed on as an empty string.
                            if(field?.field == "check_code"){
                                view?.codeError(field?.error ?: "")
                            }
                        }

                    },
                    {
                        // The generic message is shown only when checkError returns false.
                        if (!checkError(it))
                            view?.error(it.message ?: "")
                    }
                )
        )
    }

    override fun getCode() {
        val secure = LoginController.registrationStepsInfo?.secure
        subscriptions.add(
            model.getCode(
                secure
            )
                .subscribe(
                    {
                        view?.sendCodeSuccess()
                    },
                    {
                        // Here the result of checkError is ignored, so sendCodeError always gets
                        // the message as well.
                        checkError(it)
                        view?.sendCodeError(it.message ?: "")
                    }
                )
        )
    }

    /**
     * The navigator is read again on each access and is null while no view is attached, so the
     * navigate calls above are skipped then.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun attachView(view: IRegistrationStep2FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep2FragmentView) {
        this.view?.apply {
            // Only the view that is attached gets detached, but the subscriptions are cleared in
            // every case.
            if (this == view) {
                this@RegistrationStep2FragmentPresenter.view = null
            }
        }
        subscriptions.clear()
    }
}
