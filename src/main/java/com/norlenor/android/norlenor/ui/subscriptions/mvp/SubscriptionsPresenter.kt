/*
 * Drives the subscriptions screen. It loads subscription states from the model, maps them to
 * switch states for the view, and sends subscribe or unsubscribe requests. Each request runs on
 * the IO scheduler and delivers its result on the main thread, with the loading indicator shown
 * around it. Every disposable goes into the shared `subscriptions` container. The view is nullable
 * and set by attach and detach, and every view call is null-safe, so results that arrive while no
 * view is attached update nothing.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.base.utils.push.config.IPushConfig
import com.norlenor.android.norlenor.ui.subscriptions.analytics.ISubscriptionsAnalytics
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionResult
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionState
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsModel
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsPresenter
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SubscriptionsPresenter @Inject constructor(
    override var model: ISubscriptionsModel,
    override val subscriptions: CompositeDisposable,
    private val analytics: ISubscriptionsAnalytics,
    private val pushConfig: IPushConfig,
    private val errorLogger: IErrorLogger,
) : ISubscriptionsPresenter {

    /**
     * Stays null until `attachView` runs, and is cleared again by `detachView`.
     */
    override var view: ISubscriptionsView? = null

    /**
     * Computed from the current view on each read, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()

    override fun attachView(view: ISubscriptionsView) {
        this.view = view
        // Fires on every attach, so re-attaching the same view logs another page open.
        analytics.onPageOpen()
    }

    override fun detachView(view: ISubscriptionsView) {
        // Clears whatever view is stored, without comparing it to the argument.
        this.view = null
    }

    override fun onReloadData() {
        view?.setLoading(true)
        subscriptions.add(
            model.getSubscriptionStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Runs after the success or error callback returns, so the indicator is hidden
                    // on both paths.
                    view?.setLoading(false)
                }.subscribe({
                    showSubscriptions(it)
                }, {
                    // Only when `checkError` returns false is the error shown, and it comes with a
                    // retry action.
                    if (!checkError(it)) { showError(it, withRetry = true) }
                })
        )
    }

    /**
     * A success result confirms SUBSCRIBED and is reported to analytics. A failed result or an
     * error forces the switch back to UNSUBSCRIBED and shows a message without retry.
     */
    override fun onSubscribeTo(subscriptionType: SubscriptionType) {
        view?.setLoading(true)
        subscriptions.add(
            model.subscribeTo(subscriptionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.setLoading(false)
                }.subscribe({
                    if (it.isSuccess) {
                        view?.updateSubscriptions(mapOf(subscriptionType to SubscriptionState.SUBSCRIBED))
                        analytics.onSubscriptionUpdated(subscriptionType, SubscriptionState.SUBSCRIBED)
                    } else {
                        // A result with `isSuccess` false is treated like an error, but it skips
                        // `checkError`.
                        view?.updateSubscriptions(mapOf(subscriptionType to SubscriptionState.UNSUBSCRIBED))
                        showError(it)
                    }
                }, {
                    if (!checkError(it)) {
                        view?.updateSubscriptions(mapOf(subscriptionType to SubscriptionState.UNSUBSCRIBED))
                        showError(it)
                    }
                })
        )
    }

    /**
     * Mirrors `onSubscribeTo` with the states swapped: success confirms UNSUBSCRIBED, and a
     * failure forces SUBSCRIBED.
     */
    override fun onUnsubscribeFrom(subscriptionType: SubscriptionType) {
        view?.setLoading(true)
        subscriptions.add(
            model.unsubscribeFrom(subscriptionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.setLoading(false)
                }.subscribe({
                    if (it.isSuccess) {
                        view?.updateSubscriptions(mapOf(subscriptionType to SubscriptionState.UNSUBSCRIBED))
                        analytics.onSubscriptionUpdated(subscriptionType, SubscriptionState.UNSUBSCRIBED)
                    } else {
                        view?.updateSubscriptions(mapOf(subscriptionType to SubscriptionState.SUBSCRIBED))
                        showError(it)
                    }
                }, {
                    if (!checkError(it)) {
                        view?.updateSubscriptions(mapOf(subscriptionType to SubscriptionState.SUBSCRIBED))
                        showError(it)
                    }
                })
        )
    }

    /**
     * Example: with OS push notifications disabled, {Push to true} becomes DISABLED. With them
     * enabled, {Push to false} becomes UNSUBSCRIBED. An empty map still sends an empty update.
     */
    private fun showSubscriptions(data: Map<SubscriptionType, Boolean>) {
        view?.let { view ->
            val subscriptions = data.mapValues {
                when {
                    // Если речь о пуш-уведомлениях, а в настройках устройства
                    // это разрешение запрещено, то функционал недоступен
                    it.key is SubscriptionType.Push && pushConfig.areOsPushNotificationsDisabled() ->
                        SubscriptionState.DISABLED

                    // ...иначе просто делаем свитч доступным
                    it.value -> SubscriptionState.SUBSCRIBED
                    else -> SubscriptionState.UNSUBSCRIBED
                }
            }
            view.updateSubscriptions(subscriptions)
        }
    }

    /**
     * `withRetry` picks the actionable or the informational error. Analytics receives the message
     * in both cases, and that message may be null.
     */
    private fun showError(error: Throwable, withRetry: Boolean = false) {
        when {
            withRetry -> view?.showActionableError(error.message)
            else -> view?.showInfoError(error.message)
        }
        analytics.onGenericError(error.message)
    }

    private fun showError(error: SubscriptionResult) {
        // Wraps the result's message in an exception so that failed results follow the same
        // display and analytics path, always without retry.
        showError(IllegalStateException(error.message))
    }

}
