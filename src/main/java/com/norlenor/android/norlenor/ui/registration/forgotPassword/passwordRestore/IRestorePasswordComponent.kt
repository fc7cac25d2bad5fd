package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore

import dagger.Subcomponent

/**
 * Injects the presenter into both versions of the password restore screen.
 */
@Subcomponent
interface IRestorePasswordComponent {
    fun inject(fragment: RestorePasswordFragment)

    fun inject(fragment: RestorePasswordFragmentV2)

    @Subcomponent.Factory
    interface Factory {
        fun create(): IRestorePasswordComponent
    }
}
