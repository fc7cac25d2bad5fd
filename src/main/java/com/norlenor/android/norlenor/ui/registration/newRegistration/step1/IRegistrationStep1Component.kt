/*
 * Dagger component that hands out the step-one registration presenter, supplied by
 * RegistrationStep1Module under singleton scope.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep1Module::class])
interface IRegistrationStep1Component {
    @get:Singleton
    val presenter: IRegistrationStep1FragmentPresenter
}
