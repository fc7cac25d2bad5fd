/*
 * Connects the data-processing view to its model. Each request shows a loading dialog, subscribes
 * to the model's Observable, dismisses the dialog once the stream ends either way, and reports the
 * outcome to the view. Subscriptions share one CompositeDisposable that detachView clears,
 * cancelling pending requests. Each view call goes through the nullable view field, so nothing is
 * shown while no view is attached.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.registration.dataProcessing.DaggerIDataProcessingModelComponent
import com.norlenor.android.norlenor.ui.registration.dataProcessing.IDataProcessingModelComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DataProcessingFragmentPresenter @Inject constructor(): IDataProcessingFragmentPresenter {

    override var view: IDataProcessingFragmentView? = null
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    /**
     * The model component is unscoped, so each presenter gets its own model instance.
     */
    private val screenComponent: IDataProcessingModelComponent = DaggerIDataProcessingModelComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: IDataProcessingFragmentModel = screenComponent.getModel()
    /**
     * Read from the view on every access; null while no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun registration(dataProcessing: DataProcessing, currency: Int, country: Int, birth_day: Int, birth_month: Int, birth_year: Int, subscription: Boolean, current_uid: Int, second_name: String, first_name: String, last_name: String, city: String, verify: String, region: Int, step: Int?) {
        view?.showLoadingDialog()
        subscriptions.add(model.registration(currency, country, birth_day, birth_month, birth_year, subscription, current_uid, second_name, first_name, last_name, city,verify,region, step)
            .doAfterTerminate{ view?.dismissLoadingDialog() }
            .subscribe({
                // A reply carrying an errors map counts as a failure, and the view gets the map's
                // first value as the message, e.g. {city: "Required"} shows "Required".
                if (it?.errors != null) {
                    view?.registrationFailed(
                        it.errors.values.firstOrNull() as String?
                    )
                } else {
                    view?.registrationSuccess()
                }
            }, { error ->
                if (!checkError(error)) {
                    view?.registrationFailed()
                }
                error.printStackTrace()
            })
        )
    }

    override fun getForm(uid: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.getForm(uid)
            .doAfterTerminate{ view?.dismissLoadingDialog() }
            .subscribe({
                view?.formUploaded(it)
            }, { error ->
                checkError(
                    error,
                    needToShowNetworkNotification = false
                )
                // The failure callback runs whatever checkError returns, and the network notification
                // is suppressed for this request.
                view?.formUploadedFailed()
                error.printStackTrace()
            })
        )
    }

    override fun attachView(view: IDataProcessingFragmentView) {
        this.view = view
    }

    override fun detachView(view: IDataProcessingFragmentView) {
        // Only the currently attached view is cleared, so a late detach from a replaced view keeps
        // the newer one; subscriptions are cleared either way.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        // clear disposes pending requests but keeps the container usable for later ones.
        subscriptions.clear()
    }
}
