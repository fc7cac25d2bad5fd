/*
 * Dagger component with no modules that exposes RegistrationStep2FragmentModel, which Dagger must
 * be able to construct by injection.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.RegistrationStep2FragmentModel

import dagger.Component

@Component
interface IRegistrationStep2ModelComponent {
    fun getModel(): RegistrationStep2FragmentModel
}
