/*
 * Dagger module that supplies the REST service used by the auth history screen.
 */
package com.norlenor.android.norlenor.ui.auth.history.di

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import dagger.Module
import dagger.Provides

@Module
class AppHistoryDependenciesModule {

    @Provides
    fun provideEmailEditConfirmationService(): AuthRestApiService = createService(AuthRestApiService::class.java, true)
}
