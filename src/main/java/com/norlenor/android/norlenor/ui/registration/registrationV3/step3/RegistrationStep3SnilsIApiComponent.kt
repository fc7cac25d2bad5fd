/*
 * Fragment-scoped subcomponent for the SNILS step 3, built from the SNILS module and the
 * online-form service module; the Context given to create becomes a binding any class here can
 * inject.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import android.content.Context

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [
        RegistrationStep3SnilsIApiModule::class,
        RegistrationStep3OnlineFormServiceModule::class
    ]
)
interface RegistrationStep3SnilsIApiComponent {

    fun inject(fragment: RegistrationFragmentStep3IApiSnils)

    @Subcomponent.Factory
    interface Factory {

        fun create(@BindsInstance context: Context): RegistrationStep3SnilsIApiComponent
    }
}
