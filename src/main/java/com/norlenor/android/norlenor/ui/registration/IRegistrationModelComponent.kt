/*
 * Dagger component with no modules whose single method hands out a RegistrationFragmentModel.
 */
package com.norlenor.android.norlenor.ui.registration

import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentModel

import dagger.Component

@Component
interface IRegistrationModelComponent {
    fun getModel(): RegistrationFragmentModel
}
