/*
 * Declares the analytics callbacks for the subscriptions screen: page opening, a subscription
 * change with its type and new state, and generic errors.
 */
package com.norlenor.android.norlenor.ui.subscriptions.analytics

import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionState
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

interface ISubscriptionsAnalytics {

    fun onPageOpen()

    fun onSubscriptionUpdated(subscriptionType: SubscriptionType, subscriptionState: SubscriptionState)

    fun onGenericError(message: String?)
}
