package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.accountVerification.DaggerIAccountVerificationModelComponent
import com.norlenor.android.norlenor.ui.registration.accountVerification.IAccountVerificationModelComponent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Presenter for the account verification step; it builds its own model and subscription container
 * from Dagger components instead of taking them through the constructor.
 */
class AccountVerificationFragmentPresenter @Inject constructor(

) : IAccountVerificationFragmentPresenter {

    override var view: IAccountVerificationFragmentView? = null
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IAccountVerificationModelComponent = DaggerIAccountVerificationModelComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions
    /**
     * The cast fails at creation if the component's model is not this step's model type.
     */
    override var model: IAccountVerificationFragmentModel = screenComponent.model as IAccountVerificationFragmentModel

    override val navigator: NavController? get() = view?.getNavigationParent()

    override fun getForm() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getForm()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({ response ->
                    view?.formUploaded(response)
                }, { e ->
                    if (checkError(e)) {
                        // Connectivity errors get a separate view callback; any other failure
                        // counts as a failed form load.
                        view?.networkError()
                    } else {
                        view?.formUploadedFailed()
                    }
                    e.printStackTrace()
                })
        )
    }

    /**
     * The login is sent only when type is 1; for every other type an empty string goes to the
     * server instead.
     */
    override fun getRequest(type: Int, login: String, date: String, phone: String) {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getRequest(type, if (type == 1) login else "", date, phone)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({ response ->
                    if ((response?.errors ?: response?.error) != null) {
                        // A non-null errors map wins over error; the first map value is shown,
                        // falling back to error's text when the map is empty.
                        view?.requestFailed(response.errors?.values?.firstOrNull() ?: response.error.toString())
                    } else {
                        view?.requestSuccess()
                    }
                }, { e ->
                    if (checkError(e)) {
                        view?.networkError()
                    } else {
                        view?.requestFailed()
                    }
                    e.printStackTrace()
                })
        )
    }

    override fun changePassword(password: String, newPassword: String, passwordRepeat: String){
        view?.showLoadingDialog()
        subscriptions.add(
            model.changePassword(password, newPassword, passwordRepeat)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({ response ->
                    if (response?.success != "1"){
                        view?.changePasswordFailed(response?.errors)
                    } else {
                        view?.changePasswordSuccess()
                    }
                }, { e ->
                    if (checkError(e)) {
                        view?.networkError()
                    } else {
                        view?.changePasswordFailed()
                    }
                    e.printStackTrace()
                })
        )
    }

    private fun updateUserInfo(){
        NavigationDrawerActivity.activity?.get()?.updateUserInfo()
    }

    override fun attachView(view: IAccountVerificationFragmentView) {
        this.view = view
    }

    /**
     * The view is cleared only if it is the attached one, but pending requests are always
     * cancelled, so a stale detach still stops loading callbacks.
     */
    override fun detachView(view: IAccountVerificationFragmentView) {
        if (this.view?.equals(view) == true)
            this.view = null
        subscriptions.clear()
    }
}
