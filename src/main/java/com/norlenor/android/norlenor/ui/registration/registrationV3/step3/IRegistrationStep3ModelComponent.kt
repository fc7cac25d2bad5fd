/*
 * Dagger component with no modules that exposes RegistrationStep3FragmentModel, built through that
 * class's own injectable constructor.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationStep3FragmentModel

import dagger.Component

@Component
interface IRegistrationStep3ModelComponent {
    val model: RegistrationStep3FragmentModel
}
