/*
 * Lets a host hand out the subscriptions subcomponent.
 */
package com.norlenor.android.norlenor.ui.subscriptions.di

interface SubscriptionsComponentProvider {

    fun provideSubscriptionsComponent(): SubscriptionsComponent
}
