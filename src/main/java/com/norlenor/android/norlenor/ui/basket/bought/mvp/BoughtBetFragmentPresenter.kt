/*
 * Presenter for the bought-bet screen that runs the push subscription request. It shows a loading
 * dialog, subscribes to the model's stream and hides the dialog when the stream ends. Only a
 * response status of 1 counts as success. It builds its own Dagger components in field
 * initializers to get the model and the disposable container.
 */
package com.norlenor.android.norlenor.ui.basket.bought.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.basket.bought.DaggerIBoughtBetScreenComponent
import com.norlenor.android.norlenor.ui.basket.bought.IBoughtBetScreenComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class BoughtBetFragmentPresenter @Inject constructor(
) : IBoughtBetFragmentPresenter {

    override var view: IBoughtBetFragmentView? = null
    override lateinit var model: IBoughtBetFragmentModel
    override val subscriptions: CompositeDisposable
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent
            .builder()
            .build()

    private val screenComponent: IBoughtBetScreenComponent = DaggerIBoughtBetScreenComponent
        .builder()
        .build()

    /**
     * Kotlin runs initializers in source order, so both component fields above are set before this
     * block reads them.
     */
    init {
        model = screenComponent.getModel()
        subscriptions = dependencyComponent.getSubscriptions()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun subscribePushNotifications() {
        view?.showLoadingDialog()
        subscriptions.add(model
            .subscribePushNotifications()
            .doAfterTerminate { view?.dismissLoadingDialog() }
            .subscribe(
                {
                    // A null data or any other status, such as 0, is reported as failure.
                    if (it.data?.status == 1) {
                        view?.pushSubscribeSuccess()
                    } else {
                        view?.pushSubscribeFailed()
                    }
                },
                {
                    checkError(it)
                    view?.pushSubscribeFailed()
                    it.printStackTrace()
                }
            )
        )
    }

    override fun attachView(view: IBoughtBetFragmentView) {
        this.view = view
    }

    override fun detachView(view: IBoughtBetFragmentView) {
        // Only the same view is dropped, so a late detach from an old view keeps a newer one
        // attached.
        if (this.view == view) {
            this.view = null
        }
        // clear disposes pending requests but leaves the container usable for later adds.
        subscriptions.clear()
    }

}
