/*
 * Gives its implementer a way to hand out the account verification component.
 */
package com.norlenor.android.norlenor.ui.registration.accountVerification

interface AccountVerificationComponentProvider {

    fun provideAccountVerificationComponent(): IAccountVerificationComponent

}
