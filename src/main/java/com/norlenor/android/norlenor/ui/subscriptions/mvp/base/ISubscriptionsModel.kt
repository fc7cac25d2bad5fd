/*
 * Declares the subscriptions model contract: subscribeTo and unsubscribeFrom each return an
 * Observable of SubscriptionResult for one SubscriptionType, and getSubscriptionStates reports the
 * states as a map.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionResult
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

import io.reactivex.Observable

interface ISubscriptionsModel : IModel {

    fun subscribeTo(subscriptionType: SubscriptionType): Observable<SubscriptionResult>
    fun unsubscribeFrom(subscriptionType: SubscriptionType): Observable<SubscriptionResult>
    fun getSubscriptionStates(): Observable<Map<SubscriptionType, Boolean>>
}
