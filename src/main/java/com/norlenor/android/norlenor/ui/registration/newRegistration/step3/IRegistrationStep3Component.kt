/*
 * Dagger component exposing the singleton-scoped registration step 3 presenter supplied by its
 * module.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep3Module::class])
interface IRegistrationStep3Component {
    @get:Singleton
    val presenter: IRegistrationStep3FragmentPresenter
}
