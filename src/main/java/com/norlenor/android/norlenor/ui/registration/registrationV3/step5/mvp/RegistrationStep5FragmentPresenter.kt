package com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.DaggerIRegistrationStep5ModelComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.IRegistrationStep5ModelComponent
import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.RegistrationFragmentStep5ConfirmWaitInfo
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RegistrationStep5FragmentPresenter @Inject constructor(): IRegistrationStep5FragmentPresenter {
    private val screenComponent: IRegistrationStep5ModelComponent = DaggerIRegistrationStep5ModelComponent.builder().build()
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()

    override var view: IRegistrationStep5FragmentView? = null
    override var model: IRegistrationStep5FragmentModel = screenComponent.getModel()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()


    override fun attachView(view: IRegistrationStep5FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep5FragmentView) {
        // Only clears the view if it is the one attached, but pending requests are always dropped.
        if (this.view == view) this.view = null
        subscriptions.clear()
    }

    override val navigator: NavController?
        get() = view?.getNavigationParent()


    override fun sendEmail(eMailValue: String) {
        view?.showLoadingDialog()
        subscriptions.add(
            model.sendEmail(eMailValue)
                .doAfterTerminate {
                    // Runs on both success and error, so the dialog is dismissed either way.
                    view?.dismissLoadingDialog()
                }
                .subscribe (
                    { registrationStepsInfo ->

                        var code: String? = null
                        // Both may stay null if the error JSON is absent or fails to parse; the
                        // branches below must handle that.
                        var error: String? = null
                        var fieldsError: List<RegistrationStepsInfoErrorField>? = null

                        // в ответе прийти может как success, так и ошибка
                        // поэтому сначала проверим ошибку
                        try {
                            // определяем тип ошибки
                            Gson().fromJson(registrationStepsInfo?.error, RegistrationStepsInfoError::class.java ).let {infoError ->
                                code = infoError.code

                                // A failure reading fields or msg still keeps the code already
                                // taken.
                                try {
                                    fieldsError = infoError.fields
                                    error = infoError.msg
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Throwable) {
                            // A parse failure is only logged; the response then falls through to
                            // the status check.
                            e.printStackTrace()
                        }

                        //проверяем возможно статус заполнен
                        registrationStepsInfo?.status?.let {
                            // A non-null status overrides the code parsed from the error, so
                            // status "1" means success even when an error is present.
                            code = it
                        }

                        when (code) {
                            "1" -> {
                                view?.successSend()
                                // Stores the address before navigating away so the
                                // awaiting-confirmation state survives leaving this screen.
                                RegistrationFragmentStep5ConfirmWaitInfo.setWaitingForConfirmEmail(eMailValue)
                                navigator?.navigate(R.id.POPULAR_SCREEN)
                            }
                            else -> {
                                // An empty message is not shown; field errors are still processed
                                // independently.
                                if (error != null && error!!.isNotEmpty()) view?.error(error.orEmpty())
                                fieldsError?.run {
                                    for (item in this) {
                                        // Only the "email" field is mapped to the view; errors for
                                        // any other field are ignored.
                                        when (item.field) {
                                            "email" ->  {
                                                view?.emailError(item.error.orEmpty())
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    },
                    {
                        // Falls back to the raw throwable message only when checkError has not
                        // already handled it.
                        if (!checkError(it)) {
                            view?.error(it.message.orEmpty())
                        }
                    }
                )
        )
    }

}
