/*
 * Provides the two remote service interfaces for the form's graph. Each is built by createService
 * with the same true flag.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationOnlineFormService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationTypeService
import dagger.Module
import dagger.Provides

@Module
class RegistrationStep4OnlineFormServiceModule {

    /**
     * This method has no scope annotation, so each injection point triggers a new createService
     * call.
     */
    @Provides
    fun provideSetIdentificationTypeService(): IdentificationTypeService {
        return createService(IdentificationTypeService::class.java, true)
    }

    @Provides
    fun provideIdentificationOnlineFormService(): IdentificationOnlineFormService {
        return createService(IdentificationOnlineFormService::class.java, true)
    }

}
