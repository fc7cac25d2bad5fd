/*
 * Supplies what the widget subscription component hands out: a SubscriptionService from
 * createService, a WidgetSubscriptionModel wrapping that service, and a
 * WidgetSubscriptionPresenter.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions

import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionModel
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionModel
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionPresenter
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.SubscriptionService

import dagger.Module
import dagger.Provides

    @Module
    class WidgetSubscriptionModule {

        @Provides
        fun provideSubscriptionService(): SubscriptionService {
            // The provider is unscoped, so createService runs again each time a model is
            // requested.
            return SubscriptionService::class.java.createService()
        }

        @Provides
        fun provideModel(subscriptionService: SubscriptionService): IWidgetSubscriptionModel {
            return WidgetSubscriptionModel(subscriptionService)
        }

        @Provides
        fun providePresenter(): IWidgetSubscriptionPresenter {
            // The presenter takes no arguments here, so this module passes it no model or service.
            return WidgetSubscriptionPresenter()
        }
    }
