/*
 * Dagger subcomponent for the subscriptions screen, scoped with FragmentsScope and built from
 * SubscriptionsModule. Its factory takes no arguments, and inject fills the fragment's injected
 * fields.
 */
package com.norlenor.android.norlenor.ui.subscriptions.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.subscriptions.SubscriptionsFragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [SubscriptionsModule::class])
interface SubscriptionsComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): SubscriptionsComponent
    }

    fun inject(fragment: SubscriptionsFragment)
}
