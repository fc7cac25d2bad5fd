/*
 * Exposes a way to build the SNILS step-3 subcomponent from a supplied Context.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import android.content.Context

interface RegistrationStep3SnilsIApiComponentProvider {

    fun provideRegistrationStep3SnilsIApiComponent(
        context: Context
    ): RegistrationStep3SnilsIApiComponent
}
