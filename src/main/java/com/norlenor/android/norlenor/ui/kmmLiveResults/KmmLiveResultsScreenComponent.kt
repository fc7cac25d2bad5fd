/*
 * Fragment-scoped Dagger subcomponent, built by a no-argument factory, that injects
 * KmmLiveResultsFragment from KmmLiveResultsBaseModule.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [KmmLiveResultsBaseModule::class])
interface KmmLiveResultsScreenComponent {

    fun inject(fragment: KmmLiveResultsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): KmmLiveResultsScreenComponent
    }


}
