/*
 * Dagger module that binds the widget subscription interfaces to their concrete classes, so any
 * injection of IWidgetSubscriptionPresenter or IWidgetSubscriptionModel receives
 * WidgetSubscriptionPresenter or WidgetSubscriptionModel. Each @Binds requires the concrete class
 * to be injectable by Dagger itself.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions

import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionModel
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionModel
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionPresenter
import dagger.Binds
import dagger.Module

@Module
interface WidgetSubscriptionBindModule {

    @Binds
    fun bindsPresenter(iPresenter: WidgetSubscriptionPresenter) : IWidgetSubscriptionPresenter

    @Binds
    fun bindsModel(iModel: WidgetSubscriptionModel) : IWidgetSubscriptionModel
}
