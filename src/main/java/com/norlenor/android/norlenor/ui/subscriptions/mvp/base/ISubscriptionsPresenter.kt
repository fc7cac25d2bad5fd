/*
 * Presenter contract for the subscriptions screen, bound to ISubscriptionsView and
 * ISubscriptionsModel, which receives subscribe, unsubscribe and reload requests.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

interface ISubscriptionsPresenter : IPresenter<ISubscriptionsView, ISubscriptionsModel> {

    fun onSubscribeTo(subscriptionType: SubscriptionType)
    fun onUnsubscribeFrom(subscriptionType: SubscriptionType)
    fun onReloadData()
}
