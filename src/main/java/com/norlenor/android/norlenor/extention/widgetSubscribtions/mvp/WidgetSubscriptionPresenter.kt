/*
 * Drives four subscription actions (news and push, each subscribe and unsubscribe) from an
 * attached view to the model and back. Each action shows loading on the view, runs the model's
 * reactive call, and sends the returned entity's success or error message to the matching view
 * callback based on its converted status. Every call is tracked in one shared CompositeDisposable,
 * which detachView clears. attachView should come before the actions, since every view call here
 * goes through a nullable reference and is skipped while no view is attached.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.extention.widgetSubscribtions.DaggerIWidgetSubscriptionComponent
import com.norlenor.android.norlenor.extention.widgetSubscribtions.IWidgetSubscriptionComponent
import com.norlenor.android.norlenor.extention.widgetSubscribtions.enumStatus.CommonSubscriptionStatus
import com.norlenor.android.norlenor.extention.widgetSubscribtions.enumStatus.toCommonSubscriptionStatus

import io.reactivex.disposables.CompositeDisposable

class WidgetSubscriptionPresenter: IWidgetSubscriptionPresenter {

    /**
     * Null until attachView, and reset to null by detachView only when the same view detaches, so
     * every use goes through a safe call.
     */
    override var view: IWidgetSubscriptionView? = null
    /**
     * Built anew for each presenter instance, so each presenter gets the model its own component
     * provides.
     */
    private val daggerComponent: IWidgetSubscriptionComponent =
        DaggerIWidgetSubscriptionComponent.builder()
            .build()
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.builder()
            .build()

    /**
     * Read from the component once, at construction; later actions use whatever model this
     * property holds then.
     */
    override var model: IWidgetSubscriptionModel = daggerComponent.getModel()


    /**
     * Holds every pending model call from the four actions, so one clear() drops them all.
     */
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    override fun attachView(view: IWidgetSubscriptionView) {
        this.view = view
    }

    override fun detachView(view: IWidgetSubscriptionView) {
        // A different view detaching leaves the current one attached, but the clear below still
        // runs.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        // clear() disposes the pending calls but leaves the container usable, so actions started
        // after a new attachView are still tracked.
        this.subscriptions.clear()
    }

    override fun subscribeToNews() {
        // Loading is shown before the model call starts; each branch below relies on
        // doAfterTerminate to hide it.
        view?.showLoading()

        subscriptions.add(
            model.subscribeToNews()
                .doAfterTerminate {
                    // Runs once the stream ends in either success or error. A call disposed by
                    // detachView does not terminate, so this step is skipped then.
                    view?.dismissLoading()
                }
                .subscribe({subscriptionEntity ->
                    when (subscriptionEntity?.status.toCommonSubscriptionStatus()){
                        // Only a status that converts to OK_RESPONSE_STATUS counts as success. Any
                        // other result, including whatever the conversion gives for a null entity
                        // or status, goes to the failure branch with msgError.
                        CommonSubscriptionStatus.OK_RESPONSE_STATUS -> {
                            view?.subscribeToNewsSuccess(subscriptionEntity?.msgSuccess)
                        }
                        else -> {
                            view?.subscribeToNewsFailed(subscriptionEntity?.msgError)
                        }
                    }
                }, {ex ->
                    if (!checkError(ex)){
                        // Runs only when checkError returns false for this exception. Otherwise
                        // the view gets no failure callback here, though the stack trace is still
                        // printed.
                        view?.subscribeToNewsFailed(ex.localizedMessage)
                    }
                    ex.printStackTrace()
                })
        )
    }

    override fun unsubscribeFromNews() {
        // Follows the same flow as subscribeToNews: the model's unsubscribe call, the same status
        // check, and the unsubscribe callbacks.
        view?.showLoading()

        subscriptions.add(
            model.unsubscribeFromNews()
                .doAfterTerminate {
                    view?.dismissLoading()
                }
                .subscribe({subscriptionEntity ->
                    when (subscriptionEntity?.status.toCommonSubscriptionStatus()){
                        CommonSubscriptionStatus.OK_RESPONSE_STATUS -> {
                            view?.unsubscribeToNewsSuccess(subscriptionEntity?.msgSuccess)
                        }
                        else -> {
                            view?.unsubscribeToNewsFailed(subscriptionEntity?.msgError)
                        }
                    }
                }, {ex ->
                    if (!checkError(ex)){
                        view?.unsubscribeToNewsFailed(ex.localizedMessage)
                    }
                    ex.printStackTrace()
                })
        )
    }

    override fun subscribeToPush() {
        // Same flow as the news actions, but for the push subscription.
        view?.showLoading()

        subscriptions.add(
            model.subscribeToPush()
                .doAfterTerminate {
                    view?.dismissLoading()
                }
                .subscribe({subscriptionEntity ->
                    when (subscriptionEntity?.status.toCommonSubscriptionStatus()){
                        CommonSubscriptionStatus.OK_RESPONSE_STATUS -> {
                            view?.subscribeToPushSuccess(subscriptionEntity?.msgSuccess)
                        }
                        else -> {
                            view?.subscribeToPushFailed(subscriptionEntity?.msgError)
                        }
                    }
                }, {ex ->
                    if (!checkError(ex)){
                        view?.subscribeToPushFailed(ex.localizedMessage)
                    }
                    ex.printStackTrace()
                })
        )
    }

    override fun unsubscribeFromPush() {
        // Same flow as subscribeToPush, but it calls the model's unsubscribe method and the view's
        // push unsubscribe callbacks.
        view?.showLoading()

        subscriptions.add(
            model.unsubscribeFromPush()
                .doAfterTerminate {
                    view?.dismissLoading()
                }
                .subscribe({subscriptionEntity ->
                    when (subscriptionEntity?.status.toCommonSubscriptionStatus()){
                        CommonSubscriptionStatus.OK_RESPONSE_STATUS -> {
                            view?.unsubscribeToPushSuccess(subscriptionEntity?.msgSuccess)
                        }
                        else -> {
                            view?.unsubscribeToPushFailed(subscriptionEntity?.msgError)
                        }
                    }
                }, {ex ->
                    if (!checkError(ex)){
                        view?.unsubscribeToPushFailed(ex.localizedMessage)
                    }
                    ex.printStackTrace()
                })
        )
    }

    /**
     * Worked out from the view on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
