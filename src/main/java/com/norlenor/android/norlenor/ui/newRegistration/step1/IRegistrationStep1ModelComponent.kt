/*
 * Parameterless Dagger component that builds the concrete step 1 model for the presenter.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1

import dagger.Component

@Component
interface IRegistrationStep1ModelComponent {
    val model:RegistrationStep1FragmentModel
}
