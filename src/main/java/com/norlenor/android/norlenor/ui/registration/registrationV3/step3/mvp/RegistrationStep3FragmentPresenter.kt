/*
 * Runs the third registration step: it loads the list of identification methods and submits first
 * name, surname, news subscription flag and email through the model. Each request shows the
 * loading dialog before it starts and dismisses it after it ends. Results go to whatever view is
 * attached. A submit that resolves to code "1" stores the response in
 * LoginController.registrationStepsInfo and navigates to step 4; any other code sends the message
 * and per-field errors to the view. attachView must come first for any UI updates. detachView
 * drops the view and clears the shared subscriptions.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import android.util.Log

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.DaggerIRegistrationStep3ModelComponent
import com.google.gson.Gson

import javax.inject.Inject

class RegistrationStep3FragmentPresenter
    @Inject constructor() : IRegistrationStep3FragmentPresenter {
    override var view: IRegistrationStep3FragmentView? = null
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerIRegistrationStep3ModelComponent.builder().build()
    override val subscriptions = dependencyComponent.getSubscriptions()
    // The model comes from a screen component built for each presenter, and it is a var so it can
    // be reassigned.
    override var model: IRegistrationStep3FragmentModel = screenComponent.model

    override fun getIdentList() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getIdentList()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe( {
                    // Logs the number of returned methods at error level, or null when the
                    // response or its list is null.
                    Log.e("getIdentList Presenter","it?.methods : " + it?.methods?.size)
                    view?.identListUploadedSuccess(it?.methods) }
                ) { it.printStackTrace() }
        )
    }

    override fun registrationStep3(firstName: String?, surnameValue: String?, subNews: Int?, email: String?) {
        view?.showLoadingDialog()
        subscriptions.add(
            model.registrationStep3(firstName, surnameValue, subNews, email)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe(
                    {
                        // When the response has no phone, the phone saved from earlier steps in
                        // LoginController is copied in so step 4 still has it.
                        if(it?.phone.isNullOrEmpty() && it!=null){
                            it.phone = LoginController.registrationStepsInfo?.phone
                        }
                        lateinit var registrationStepsInfoError: RegistrationStepsInfoError
                        var registrationStepsInfoErrorFields: List<RegistrationStepsInfoErrorField?>?=null
                        var msg: String? = null
                        var code: String? = null
                        // The error field holds a JSON string whose parsed form supplies code,
                        // field list and message; if parsing throws, all three stay null.
                        try {
                            registrationStepsInfoError =
                                Gson().fromJson(
                                    it?.error,
                                    RegistrationStepsInfoError::class.java
                                )
                            code = registrationStepsInfoError.code
                            try {
                                registrationStepsInfoErrorFields =
                                    registrationStepsInfoError.fields
                                msg = registrationStepsInfoError.msg
                            } catch (ignored: Throwable) {
                                // do nothing
                            }
                        } catch (ignored: Throwable) {
                            // do nothing
                        }
                        // A non-null status overrides any code parsed from the error: for example,
                        // status "1" with an error code "5" still counts as success.
                        if (it?.status != null) code = it.status!!
                        // Only the string "1" is success; a null code or any other value takes the
                        // error branch.
                        if (code != null && code == "1") {
                            LoginController.registrationStepsInfo = it
                            navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_4)

                        } else {
                            if (msg != null && !msg.isEmpty()) view?.error((msg)!!)
                            if (registrationStepsInfoErrorFields != null) {
                                // Each error entry is routed by field name to the matching view
                                // setter, using the field name itself when its error text is null;
                                // unknown field names are ignored.
                                for (externalValue in (registrationStepsInfoErrorFields as MutableList<RegistrationStepsInfoErrorField?>?)!!) {
                                    when (externalValue!!.field) {
                                        "first_name" -> view?.firstNameError(externalValue!!.error ?: externalValue!!.field)
                                        "second_name" -> view?.surnameError(externalValue!!.error ?: externalValue!!.field)
                                        "email" -> view?.emailError(externalValue!!.error ?: externalValue!!.field)
                                        "sub_news" -> view?.subNewsError(externalValue!!.error ?: externalValue!!.field)
                                        "secure" -> view?.secureError(externalValue!!.error ?: externalValue!!.field)
                                    }
                                }
                            }
                        }
                    },
                    {
                        // When checkError returns false, the throwable's message is shown, or an
                        // empty string if it has none.
                        if(!checkError(it)){
                            view?.error(it.message ?: "")
                        }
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

    override fun detachView(view: IRegistrationStep3FragmentView) {
        // The view is cleared only if it is the same instance, so a newer view attached meanwhile
        // is kept, while subscriptions are cleared in either case.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    // Read from the view on every access, so it is null when no view is attached and navigation
    // calls are then skipped.
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
