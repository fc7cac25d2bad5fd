/*
 * Dagger component that builds the concrete step-one model through its injectable constructor.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import dagger.Component

@Component
interface IRegistrationStep1ModelComponent {
    val model: RegistrationStep1FragmentModel
}
