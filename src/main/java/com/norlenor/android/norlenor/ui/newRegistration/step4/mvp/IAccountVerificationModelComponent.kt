/*
 * Dagger component that exposes AccountVerificationFragmentModel through getModel.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

import dagger.Component

@Component
interface IAccountVerificationModelComponent {

    fun getModel() : AccountVerificationFragmentModel

}
