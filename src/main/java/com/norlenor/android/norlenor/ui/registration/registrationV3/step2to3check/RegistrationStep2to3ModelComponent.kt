/*
 * Dagger component with no modules. It exposes the model, which is built through its @Inject
 * constructor.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.RegistrationStep2to3FragmentModel

import dagger.Component

@Component
interface RegistrationStep2to3ModelComponent {
    fun getModel(): RegistrationStep2to3FragmentModel
}
