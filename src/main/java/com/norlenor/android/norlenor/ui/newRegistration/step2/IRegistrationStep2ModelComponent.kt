/*
 * Declares a module-less Dagger component, so Dagger can only supply
 * RegistrationStep2FragmentModel through the model's injectable constructor.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2

import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.RegistrationStep2FragmentModel

import dagger.Component

@Component
interface IRegistrationStep2ModelComponent {

    fun getModel(): RegistrationStep2FragmentModel

}
