/*
 * Dagger component that builds RegistrationStep5Module and exposes its presenter, which the module
 * returns as one shared instance.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5

import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.IRegistrationStep5FragmentPresenter
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep5Module::class])
interface IRegistrationStep5Component {

    @get:Singleton
    val presenter: IRegistrationStep5FragmentPresenter

}
