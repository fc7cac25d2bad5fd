/*
 * Unscoped Dagger component that builds the model through its injectable constructor.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import dagger.Component

@Component
interface IRegistrationStep3ModelComponent {
    val model: RegistrationStep3FragmentModel
}
