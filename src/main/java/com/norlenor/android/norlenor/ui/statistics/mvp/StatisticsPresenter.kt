/*
 * Drives the statistics screen: it shows a loading dialog, requests statistics through the model,
 * and reports the data or error to the attached view. The model and the subscription container
 * come from separately built Dagger components during construction. Results reach a view only
 * while one is attached.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.singletones.NotificationToast

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class StatisticsPresenter @Inject constructor () : IStatisticsPresenter {

    override var view: IStatisticsView? = null
    override val subscriptions: CompositeDisposable
    override var model: IStatisticsModel
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IStatisticsComponent =
        DaggerIStatisticsComponent.builder().build()

    init {
        subscriptions = dependencyComponent.getSubscriptions()
        model = screenComponent.model
    }

    override fun attachView(view: IStatisticsView) {
        this.view = view
    }

    override fun detachView(view: IStatisticsView) {
        if (this.view == view) {
            this.view = null
        }
        // Clearing runs on every detach, disposing any request in flight while leaving the
        // container reusable.
        subscriptions.clear()
    }

    /**
     * Return navigator
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun openStatistic(url: String) {
        view?.showLoadingDialog()
        subscriptions.add(model.getStatistics(url)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .map {
                // RxJava 2 forbids null from map, so a response with no data ends in the error
                // branch.
                return@map it.data
            }
            .subscribe({ serverResponse ->
                view?.statisticUploaded(serverResponse)
            }, { exception ->
                checkError(exception)
                view?.statisticUploadedError(exception.message)
                // A null message shows an empty toast.
                NotificationToast.showToast(exception.message ?: "")
            })
        )
    }
}
