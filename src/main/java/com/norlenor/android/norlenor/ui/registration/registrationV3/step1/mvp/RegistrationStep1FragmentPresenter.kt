package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.DaggerIRegistrationStep1ModelComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.IRegistrationStep1ModelComponent
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Runs registration step one. It shows a loading dialog, submits the form through the model,
 * stores the reply in LoginController, and then either navigates to step two or shows errors on
 * the view. The init block builds its own Dagger components to get a subscription container and a
 * fresh model, so nothing is injected from outside. Pending requests live in subscriptions, which
 * detachView clears, so a late reply is dropped.
 */
class RegistrationStep1FragmentPresenter @Inject constructor() : IRegistrationStep1FragmentPresenter {
    override var view: IRegistrationStep1FragmentView? = null
    override var model: IRegistrationStep1FragmentModel

    override val subscriptions: CompositeDisposable

    private val dependencyComponent: PresenterDependencyComponent
    private val screenComponent: IRegistrationStep1ModelComponent

    /**
     * Each presenter instance builds its components directly and so gets its own model.
     */
    init {
        dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
        screenComponent = DaggerIRegistrationStep1ModelComponent.builder().build()
        subscriptions = dependencyComponent.getSubscriptions()
        model = screenComponent.model
    }

    override fun attachView(view: IRegistrationStep1FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep1FragmentView) {
        // Only the matching view is dropped, so a detach from an old view leaves a newer one
        // attached. Subscriptions are cleared in both cases.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        subscriptions.clear()
    }

    /**
     * Read from the current view on each access. With no view attached it is null, and navigation
     * calls are skipped.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun registrationStep1(phone: String?, birthday: String?, passwordValue: String?) {
        view?.showLoadingDialog()
        subscriptions.add(
            model.registrationStep1(phone = phone, birthday = birthday, passwordValue = passwordValue)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                // Replaces the shared registration state. The reply's phone and birthday are then
                // overwritten with the submitted values.
                LoginController.registrationStepsInfo = it
                LoginController.registrationStepsInfo?.phone = phone
                LoginController.registrationStepsInfo?.birth_day = birthday
                var status: String? = null
                var message: String? = null
                var fields: List<RegistrationStepsInfoErrorField>? = null
                // A missing or malformed error payload leaves the remaining values null
                try {
                    val gson = Gson().fromJson(
                        it?.error,
                        RegistrationStepsInfoError::class.java
                    )
                    status = gson.code
                    fields = gson.fields
                    message = gson.msg
                } catch (e: Throwable) {

                }
                // A top-level status takes precedence over the payload's code. For example, a null
                // status with code "3" gives "3" and leads to the error branch.
                status = it?.status ?: status
                // Statuses "1" and "2" both lead to the same step-two screen.
                if (status == "1") {
                    navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2)
                } else if (status == "2") {
                    navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_2)
                } else {
                    if (!message.isNullOrEmpty()) {
                        view?.error(message)
                    }
                    // Field names are matched exactly, and unrecognised names are ignored. A
                    // missing error text is shown as an empty string.
                    fields?.forEach {
                        if (it.field == "phone") {
                            view?.phoneError(it.error ?: "")
                        }
                        if (it.field == "birthday") {
                            view?.birthdayError(it.error ?: "")
                        }
                        if (it.field == "password") {
                            view?.passwordError(it.error ?: "")
                        }
                    }
                }
            }, {
                // Only when checkError returns false is the raw message shown, or an empty string
                // if the throwable has no message.
                if (!checkError(it)) {
                    view?.error(it.message ?: "")
                }
            })
        )
    }
}
