package com.norlenor.android.norlenor.ui.registration

import dagger.Subcomponent

/**
 * Injects the presenter RegistrationModule holds into the registration screen.
 */
@Subcomponent(
    modules = [RegistrationModule::class]
)
interface IRegistrationComponent {
    fun inject(fragment: RegistrationFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(module: RegistrationModule): IRegistrationComponent
    }
}
