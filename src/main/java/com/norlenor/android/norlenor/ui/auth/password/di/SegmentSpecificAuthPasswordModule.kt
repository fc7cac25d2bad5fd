/*
 * Supplies the events tracker implementation used by AuthPasswordAnalytics and the
 * AuthRestApiService that AuthPasswordModel calls to change the password.
 */
package com.norlenor.android.norlenor.ui.auth.password.di

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(
)
interface SegmentSpecificAuthPasswordModule {
    @Binds
    fun bindEventsTracker(et: RegistrationStep4EventsTracker): IRegistrationStep4EventsTracker

    companion object {
        /**
         * The method has no scope, so Dagger calls createService again for every injection that
         * asks for AuthRestApiService.
         */
        @Provides
        fun provideAuthRestApiService(): AuthRestApiService = createService(
            serviceClass = AuthRestApiService::class.java,
            isUserService = true
        )
    }
}
