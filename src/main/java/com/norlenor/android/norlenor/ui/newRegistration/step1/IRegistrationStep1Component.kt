/*
 * Dagger component that exposes the registration step 1 presenter, which RegistrationStep1Module
 * supplies as a singleton.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep1Module::class])
interface IRegistrationStep1Component {
    val presenter: IRegistrationStep1FragmentPresenter
}
