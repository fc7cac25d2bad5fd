/*
 * Contract for whatever can hand out the IWidgetSubscriptionComponent instance.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions

interface WidgetSubscriptionComponentProvider {
    fun provideIWidgetSubscriptionComponent(): IWidgetSubscriptionComponent
}
