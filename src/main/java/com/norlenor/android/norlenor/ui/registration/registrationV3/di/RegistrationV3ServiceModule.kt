/*
 * Dagger module that builds RegistrationV3Service through the shared createService helper.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.di

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.RegistrationV3Service

import dagger.Module
import dagger.Provides

@Module
class RegistrationV3ServiceModule {

    /**
     * Unscoped, so each injection runs createService again instead of reusing one instance.
     */
    @Provides
    fun provideRegistrationV3Service() :
            RegistrationV3Service = createService(RegistrationV3Service::class.java, true)

}
