/*
 * Fragment-scoped Dagger subcomponent that injects PersonalDataFragment from the screen's bindings
 * plus the analytics tracker binding.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [PersonalDataModule::class, AccountVerificationEventsModule::class])
interface PersonalDataComponent {

    fun inject(fragment: PersonalDataFragment)

    /**
     * create takes no arguments, so every dependency comes from the listed modules or the parent
     * graph.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): PersonalDataComponent
    }
}
