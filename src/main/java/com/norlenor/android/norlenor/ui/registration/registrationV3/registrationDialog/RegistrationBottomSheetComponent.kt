/*
 * Dagger subcomponent, built through its factory with no arguments, that injects the registration
 * rules bottom sheet dialog from the module's bindings.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

import dagger.Subcomponent

@Subcomponent(
    modules = [RegistrationBottomSheetModule::class]
)
interface RegistrationBottomSheetComponent {
    fun inject(bottomFragment: RegistrationRulesBottomSheetDialog)

    @Subcomponent.Factory
    interface Factory {
        fun create(): RegistrationBottomSheetComponent
    }
}
