/*
 * Dagger module that supplies the AdjustManagerService network interface, built by the shared
 * createService helper.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.AdjustManagerService

import dagger.Module
import dagger.Provides

@Module
class AdjustServiceModule {
    @Provides
    fun provideAdjustManagerService(): AdjustManagerService {
        // With no scope annotation, each injection calls createService again.
        return createService(
            AdjustManagerService::class.java,
            false
        )
    }
}
