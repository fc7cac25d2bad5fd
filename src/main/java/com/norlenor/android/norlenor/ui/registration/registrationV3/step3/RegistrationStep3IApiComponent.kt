/*
 * Fragment-scoped Dagger subcomponent that injects RegistrationFragmentStep3IApi from the step-3
 * module; each Factory.create call builds a separate graph.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [RegistrationStep3IApiModule::class])
interface RegistrationStep3IApiComponent {

    fun inject(fragment: RegistrationFragmentStep3IApi)

    @Subcomponent.Factory
    interface Factory {

        fun create(): RegistrationStep3IApiComponent
    }
}
