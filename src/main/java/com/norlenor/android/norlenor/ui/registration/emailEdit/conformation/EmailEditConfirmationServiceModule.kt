package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.EmailEditConfirmationService
import com.norlenor.android.norlenor.network.services.EmailEditService
import dagger.Module
import dagger.Provides

@Module
class EmailEditConfirmationServiceModule {
    /**
     * This provider has no scope annotation, so each injection point gets a new instance from
     * createService.
     */
    @Provides
    fun provideService(): EmailEditConfirmationService {
        // Both are user services, as EmailEditServiceModule builds its service. Change them together if their endpoints move.
        return createService(EmailEditConfirmationService::class.java, true)
    }

    @Provides
    fun provideEmailEditService(): EmailEditService {
        return createService(EmailEditService::class.java, true)
    }
}
