/*
 * Dagger subcomponent for the support screen. Its factory takes no arguments, and the component
 * injects SupportModule's bindings, under FragmentsScope, into a SupportFragment.
 */
package com.norlenor.android.norlenor.ui.support.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.support.SupportFragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        SupportModule::class
    ]
)
interface SupportComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): SupportComponent
    }

    fun inject(fragment: SupportFragment)
}
