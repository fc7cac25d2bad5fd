/*
 * Presenter for the blocking screen that turns one time-check request into view callbacks.
 * checkTime shows the progress state, subscribes to the model's full time-check response, and
 * routes the outcome to success or error on the view; the loading state is dismissed after either
 * ends. Each request is added to the shared CompositeDisposable, so detaching or destroying
 * cancels it.
 */
package com.norlenor.android.norlenor.ui.blockingActivity.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.OldApplicationVersionError
import com.norlenor.android.norlenor.network.Server566GlobalError
import com.norlenor.android.norlenor.ui.blockingActivity.DaggerIAppBlockingActivityScreenComponent
import com.norlenor.android.norlenor.ui.blockingActivity.IAppBlockingActivityScreenComponent
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.ITimeCheckFragmentModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AppBlockingActivityPresenter @Inject constructor(): IAppBlockingActivityPresenter {
    override var view: IAppBlockingView? = null
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IAppBlockingActivityScreenComponent = DaggerIAppBlockingActivityScreenComponent.builder().build()
    override var model: ITimeCheckFragmentModel = screenComponent.getModel()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override val navigator: NavController? = null


    override fun checkTime() {
        view?.showLoadingDialog()
        // dismissLoadingDialog runs after the success or error handler, so the status text set
        // there is already in place when the info block becomes visible.
        subscriptions.add(
            model.checkTimeFullResponse()
                .doAfterTerminate{ view?.dismissLoadingDialog() }
                .subscribe(
                    { response ->
                        if (response.ok == true) {
                            // ok is compared to true, so a null or false flag is treated as
                            // failure with the generic network message.
                            view?.checkTimeSuccessfully()
                        } else {
                            view?.checkTimeError(null)
                        }
                    },
                    { e ->
                        if(e is Server566GlobalError) {
                            view?.checkTimeError(e.serverMessage)
                        } else if (e is OldApplicationVersionError) {
                            // An outdated app version error is treated as success, so it also
                            // closes the block screen.
                            view?.checkTimeSuccessfully()
                        } else {
                            view?.checkTimeError(null)
                        }
                        e.printStackTrace()
                    }
                )
        )
    }

    override fun attachView(view: IAppBlockingView) {
        this.view = view
    }

    override fun detachView(view: IAppBlockingView) {
        if(this.view == view) this.view = null
        // Subscriptions are cleared even when a different view is passed, cancelling any running
        // check.
        subscriptions.clear()
    }

    override fun onDestroyView() {
        subscriptions.clear()
        model.onDestroy()
    }

}
