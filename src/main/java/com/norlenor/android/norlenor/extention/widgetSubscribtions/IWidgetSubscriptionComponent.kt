/*
 * Dagger component that builds the widget subscription presenter and model from
 * WidgetSubscriptionModule; its providers are unscoped, so each getter call builds a new instance.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions

import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionModel
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter

import dagger.Component

    @Component(modules = [WidgetSubscriptionModule::class])
    interface IWidgetSubscriptionComponent {

        fun getPresenter(): IWidgetSubscriptionPresenter

        fun getModel(): IWidgetSubscriptionModel

        /**
         * How the application component hands out this component.
         */
        interface Factory {
            fun create(): IWidgetSubscriptionComponent
        }
    }
