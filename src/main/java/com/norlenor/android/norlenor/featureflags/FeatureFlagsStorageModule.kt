/*
 * Dagger module that binds FeatureFlagsStorage to the FeatureFlagsLocalStorage singleton under
 * AppScope.
 */
package com.norlenor.android.norlenor.featureflags

import com.norlenor.android.norlenor.di.app.AppScope
import dagger.Module
import dagger.Provides

@Module
internal class FeatureFlagsStorageModule {

    @Provides
    @AppScope
    fun provideFeatureFlagsStorage(): FeatureFlagsStorage = FeatureFlagsLocalStorage
}
