/*
 * Supplies the change-password subcomponent that is used to inject ChangePasswordFragment.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.base

interface ChangePasswordComponentProvider {

    fun provideChangePasswordComponent(): ChangePasswordComponent
}
