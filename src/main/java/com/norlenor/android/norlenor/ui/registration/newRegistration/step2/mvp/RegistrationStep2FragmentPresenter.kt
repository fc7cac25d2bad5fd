/*
 * Runs the second registration step. It sends the entered check code, plus the phone and secure
 * token held in LoginController, to the model, then turns the reply into navigation, toasts and
 * field errors on the attached view. The model and the subscription container come from two Dagger
 * components built when the presenter is created. Every request is added to that shared container,
 * and detachView clears it. Results reach a view only between attachView and detachView.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.DaggerIRegistrationStep2ModelComponent
import com.google.gson.Gson
import javax.inject.Inject

class RegistrationStep2FragmentPresenter
@Inject  constructor (
) : IRegistrationStep2FragmentPresenter {

    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerIRegistrationStep2ModelComponent.builder().build()

    override var view: IRegistrationStep2FragmentView? = null
    override val subscriptions = dependencyComponent.getSubscriptions()
    // The cast happens at construction, so a component returning another model type fails right
    // away.
    override var model: IRegistrationStep2FragmentModel = screenComponent.getModel() as IRegistrationStep2FragmentModel
    // Re-read from the view on each access, so it is null while detached and navigate calls do
    // nothing.
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun registrationStep2(checkCode: String?) {
        view?.showLoadingDialog()
        // Both values are passed as null when the shared registration info is unset.
        val phone = LoginController.registrationStepsInfo?.phone
        val secure = LoginController.registrationStepsInfo?.secure
        subscriptions.add(
            model.registrationStep2(
                phone,
                checkCode,
                secure
            ).doAfterTerminate{
                // Runs after both success and error, so the dialog never stays open after a reply.
                view?.dismissLoadingDialog()
            }.subscribe({
                // keep the secure token of the previous step when the response has none
                if (it.secure.isNullOrEmpty()){
                    it.secure = LoginController.registrationStepsInfo?.secure
                }
                var errorVar: List<RegistrationStepsInfoErrorField>? = null
                var statusCodeIsNull: String?
                var message: String? = null
                // The error field is a JSON string. Any throw while parsing it or reading its code
                // leaves the fallback status null, with no message or field errors.
                try {
                    val error = Gson().fromJson(it.error, RegistrationStepsInfoError::class.java)
                    statusCodeIsNull = error.code
                    try {
                        errorVar = error.fields
                        message = error.msg
                    } catch(e:Throwable) {
                        message = null
                    }
                } catch (e: Throwable) {
                    statusCodeIsNull = null
                }
                // A non-null status wins over the error code. For example, status null with error
                // code "-2" goes to the error screen, while status "1" ignores the error code.
                val statusCode = it?.status ?: statusCodeIsNull
                when (statusCode) {
                    "1" -> {
                        // Storing the reply replaces the shared info, so later steps get its
                        // secure token, or the old one kept above.
                        LoginController.registrationStepsInfo = it
                        navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_3)
                        NotificationToast.showSuccessToast(
                            NavigationDrawerActivity.activity?.get()?.getString(R.string.registration_step_2_code_1) ?: "клиент успешно создан"
                        )
                    }
                    "2" -> {
                        LoginController.registrationStepsInfo = it
                        navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_3)

                        NotificationToast.showSuccessToast(
                            NavigationDrawerActivity.activity?.get()?.getString(R.string.registration_step_2_code_2) ?: "клиент был создан ранее, код подтверждения уже был отправлен"
                        )
                    }
                    "-2","-3" -> {
                        navigator?.navigate(R.id.REGISTRATION_SCREEN_STEP_2_ERROR)
                    }
                }
                // The message and field errors are shown whatever the status branch was, even
                // after navigating away.
                if (!message.isNullOrEmpty()){
                    view?.error(message)
                }
                errorVar?.forEach { item ->
                    if (item.field == "check_code") {
                        view?.codeError(item.error ?: "")
                    }
                }
            }, {
                // The generic message is shown only when checkError returns false.
                if (!checkError(it)) {
                    view?.error(it.message ?: "")
                }
            })
        )
    }

    override fun getCode() {
        subscriptions.add(
            model.getCode(LoginController.registrationStepsInfo?.secure).subscribe({
                view?.sendCodeSuccess()
            },{
                // Here the checkError result is ignored, so sendCodeError always runs.
                checkError(it)
                view?.sendCodeError(it.message?:"")
            })
        )
    }

    override fun attachView(view: IRegistrationStep2FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep2FragmentView) {
        // A detach from a view that is no longer attached keeps the current view, but
        // subscriptions are cleared either way.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }
}
