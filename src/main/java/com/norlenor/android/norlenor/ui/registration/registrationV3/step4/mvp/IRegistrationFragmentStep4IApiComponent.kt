/*
 * Dagger subcomponent that injects the step-four fragment from its module's bindings; callers
 * build it through the nested factory, whose create takes no arguments.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.RegistrationFragmentStep4IApi
import dagger.Subcomponent

@Subcomponent(modules = [RegistrationFragmentStep4ModuleIApi::class])
interface IRegistrationFragmentStep4IApiComponent {
    fun inject(fragment: RegistrationFragmentStep4IApi)

    @Subcomponent.Factory
    interface Factory {
        fun create(): IRegistrationFragmentStep4IApiComponent
    }
}
