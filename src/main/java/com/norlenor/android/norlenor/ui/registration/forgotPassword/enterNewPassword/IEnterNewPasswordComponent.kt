/*
 * Its Factory takes no arguments, so every binding the two inject methods need must come from a
 * parent component or from constructor injection.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword

import dagger.Subcomponent

/**
 * Injects the presenter into both versions of the new password screen.
 */
@Subcomponent
interface IEnterNewPasswordComponent {
    fun inject(fragment: EnterNewPasswordFragment)

    fun inject(fragment: EnterNewPasswordFragmentV2)

    @Subcomponent.Factory
    interface Factory {
        fun create(): IEnterNewPasswordComponent
    }
}
