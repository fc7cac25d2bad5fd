/*
 * Runs the confirmation request and turns its answer into view calls. The model and the
 * CompositeDisposable come from Dagger components at construction. Each confirmEmail shows loading
 * and subscribes to the model. The result decides between success and failure from a status value.
 * detachView disposes pending requests so that no callback reaches a destroyed view.
 */
package com.norlenor.android.norlenor.ui.emailConformation.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.ui.emailConformation.DaggerEmailConformationScreenComponent
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EmailConformationPresenter @Inject constructor() : IEmailConformationPresenter{

    override val subscriptions: CompositeDisposable

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent
        .builder()
        .build()

    override lateinit var model: IEmailConformationModel
    override val navigator: NavController?
        get(){
            return view?.getNavigationParent()
        }

    init {
        // A new component is created here, so this presenter gets its own model instance.
        this.model = DaggerEmailConformationScreenComponent.create().model
        this.subscriptions = dependencyComponent.getSubscriptions()
    }

    override var view: IEmailConformationFragmentView? = null

    override fun confirmEmail(paramUID: String?, verifyCode: String?, promoCode: String?) {
        view?.showLoading()
        subscriptions.add(
            model.confirmEmail(paramUID, verifyCode, promoCode).subscribe( { response ->
                view?.dismissLoading()

                var status: String? = null
                var msg: String? = null
                // The error field is read as JSON holding code and msg. If parsing fails, status
                // and msg stay null, and the stack trace is printed.
                runCatching {
                    val data = Gson().fromJson(response?.data?.error, RegistrationStepsInfoError::class.java)
                    status = data.code
                    msg = data.msg
                }.onFailure { it.printStackTrace() }

                val dataStatus = response?.data?.status
                // A non-null status in the response overrides the code parsed from the error JSON.
                if(dataStatus != null){
                    status = dataStatus
                }

                // Only "1" counts as success. For example, status null with code "1" in the error
                // JSON succeeds, while status "0" fails even if that code is "1".
                if(status == "1"){
                    view?.confirmEmailSuccess()
                } else{
                    view?.confirmEmailFailed(msg)
                }

            }) { error ->
                checkError(error)
                view?.dismissLoading()
                view?.confirmEmailFailed(null)
                error.printStackTrace()
            }
        )
    }

    override fun attachView(view: IEmailConformationFragmentView) {
        this.view = view
    }

    override fun detachView(view: IEmailConformationFragmentView) {
        // The view is cleared only if it is the same one that was attached, so a newer view stays
        // attached.
        if(this.view?.equals(view) ?: false){
            this.view = null
        }
        // clear disposes all pending requests but keeps the container usable for later
        // confirmEmail calls.
        subscriptions.clear()
    }

}
