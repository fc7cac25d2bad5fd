/*
 * Dagger component that exposes the step-one presenter. Under its singleton scope, one presenter
 * from RegistrationStep1Module is returned for each component instance.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenter
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep1Module::class])
interface IRegistrationStep1Component {
    @get:Singleton
    val presenter: IRegistrationStep1FragmentPresenter
}
