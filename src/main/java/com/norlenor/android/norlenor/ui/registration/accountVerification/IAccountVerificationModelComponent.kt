/*
 * Dagger component with no modules whose single method returns an AccountVerificationFragmentModel
 * to code outside injection.
 */
package com.norlenor.android.norlenor.ui.registration.accountVerification

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.AccountVerificationFragmentModel

import dagger.Component

@Component
interface IAccountVerificationModelComponent {
    fun getModel(): AccountVerificationFragmentModel
}
