/*
 * Host contract returning an IRestorePasswordComponent; RestorePasswordFragmentV2 casts its
 * activity to it to inject itself.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore

interface RestorePasswordComponentProvider {
    fun provideRestorePasswordComponent(): IRestorePasswordComponent
}
