/*
 * Supplies the online-form identification service by passing its interface class and a true flag
 * to createService; the method is unscoped, so Dagger calls it for each injection.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationOnlineFormService

import dagger.Module
import dagger.Provides

@Module
class RegistrationStep3OnlineFormServiceModule {

    @Provides
    fun provideIdentOnlineFormService(): IdentificationOnlineFormService {
        return createService(IdentificationOnlineFormService::class.java, true)
    }
}
