/*
 * Dagger component with no modules that exposes the step-5 model, which Dagger constructs through
 * an injectable constructor.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5

import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.RegistrationStep5FragmentModel
import dagger.Component

@Component
interface IRegistrationStep5ModelComponent {

    val model: RegistrationStep5FragmentModel

}
