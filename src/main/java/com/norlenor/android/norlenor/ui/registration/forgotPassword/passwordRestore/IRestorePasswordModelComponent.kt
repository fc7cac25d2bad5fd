/*
 * Dagger component that exposes a RestorePasswordFragmentModel as a read-only property from its
 * generated implementation.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore

import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentModel

import dagger.Component

@Component
interface IRestorePasswordModelComponent {
    val model: RestorePasswordFragmentModel
}
