/*
 * Lets an implementer supply the online form subcomponent for a Context without the caller
 * building it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

import android.content.Context

interface RegistrationStep4OnlineFormComponentProvider {

    fun provideRegistrationStep4OnlineFormComponent(context: Context)
            : RegistrationStep4OnlineFormComponent

}
