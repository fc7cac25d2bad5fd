/*
 * Dagger subcomponent in FragmentsScope that injects the step-1 fragment from
 * RegistrationStep1IApiModule; its factory takes no arguments, so all other bindings come from the
 * parent graph.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        RegistrationStep1IApiModule::class
    ]
)
interface RegistrationStep1IApiComponent {
    fun inject(fragment: RegistrationFragmentStep1IApi)

    @Subcomponent.Factory
    interface Factory {
        fun create(
        ): RegistrationStep1IApiComponent
    }
}
