/*
 * Declares four subscription calls, subscribe and unsubscribe for both news and push, each
 * returning an Observable of SubscriptionEntity; WidgetSubscriptionModel implements them over
 * SubscriptionService.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.extention.widgetSubscribtions.viewEntities.SubscriptionEntity
import io.reactivex.Observable

interface IWidgetSubscriptionModel: IModel {
    fun subscribeToNews(): Observable<SubscriptionEntity>
    fun unsubscribeFromNews(): Observable<SubscriptionEntity>
    fun subscribeToPush(): Observable<SubscriptionEntity>
    fun unsubscribeFromPush(): Observable<SubscriptionEntity>
}
