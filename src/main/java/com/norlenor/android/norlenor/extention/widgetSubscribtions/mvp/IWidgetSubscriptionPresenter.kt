/*
 * Declares a presenter that ties IWidgetSubscriptionView to IWidgetSubscriptionModel and exposes
 * the same four news and push actions, each returning nothing.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IWidgetSubscriptionPresenter: IPresenter<IWidgetSubscriptionView, IWidgetSubscriptionModel> {
    fun subscribeToNews()
    fun unsubscribeFromNews()
    fun subscribeToPush()
    fun unsubscribeFromPush()
}
