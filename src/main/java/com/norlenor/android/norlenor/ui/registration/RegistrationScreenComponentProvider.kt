/*
 * Declares a single-method contract for supplying the registration screen's
 * IRegistrationComponent.
 */
package com.norlenor.android.norlenor.ui.registration

interface RegistrationScreenComponentProvider {
    fun provideRegistrationScreenComponent(): IRegistrationComponent
}
