/*
 * Dagger singleton component that builds the step-three presenter from RegistrationStep3Module and
 * exposes it.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep3Module::class])
interface IRegistrationStep3Component {
    @Singleton
    fun getPresenter(): IRegistrationStep3FragmentPresenter
}
