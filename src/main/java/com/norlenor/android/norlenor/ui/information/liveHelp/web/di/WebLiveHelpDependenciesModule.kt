package com.norlenor.android.norlenor.ui.information.liveHelp.web.di

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import dagger.Module
import dagger.Provides

@Module
class WebLiveHelpDependenciesModule {

    /**
     * This provider is unscoped, so every request for the service calls createService again.
     */
    @Provides
    fun provideAuthRestApiService(): AuthRestApiService =
        createService(AuthRestApiService::class.java)
}
