/*
 * Dagger component that builds the step-four model through its injectable constructor.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import dagger.Component

@Component()
interface IRegistrationFragmentStep4ModelComponent {

    fun getModel(): RegistrationFragmentStep4Model
}
