/*
 * View contract for the subscriptions screen: a loading toggle, a map of SubscriptionState per
 * SubscriptionType to render, and two error displays that accept a null message.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionState
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

interface ISubscriptionsView : IView<ISubscriptionsPresenter> {

    fun setLoading(isLoading: Boolean)
    fun updateSubscriptions(subscriptions: Map<SubscriptionType, SubscriptionState>)
    fun showInfoError(msg: String?)
    fun showActionableError(msg: String?)
}
