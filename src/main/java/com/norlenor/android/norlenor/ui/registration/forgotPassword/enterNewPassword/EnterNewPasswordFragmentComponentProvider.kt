/*
 * Contract through which a host hands out an IEnterNewPasswordComponent from one factory method.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword

interface EnterNewPasswordFragmentComponentProvider {
    fun provideIEnterNewPasswordComponent(): IEnterNewPasswordComponent
}
