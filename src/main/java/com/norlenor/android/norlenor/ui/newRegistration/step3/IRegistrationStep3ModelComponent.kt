/*
 * Dagger component with no modules that builds the concrete model through its injectable
 * constructor.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3

import dagger.Component

@Component
interface IRegistrationStep3ModelComponent {
    fun getModel(): RegistrationStep3FragmentModel
}
