/*
 * Unscoped Dagger component that builds a new RegistrationStep1FragmentModel through its @Inject
 * constructor each time model is read.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.RegistrationStep1FragmentModel
import dagger.Component

@Component
interface IRegistrationStep1ModelComponent {
    val model: RegistrationStep1FragmentModel
}
