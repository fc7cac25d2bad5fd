/*
 * Supplies two differently configured MainScreenService instances, told apart by qualifier
 * annotations.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di

import com.norlenor.android.norlenor.network.createFastTimeoutService
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.MainScreenService
import dagger.Module
import dagger.Provides

@Module
internal object SplashFragmentModule {
    /**
     * Plain service made by createService, with its default settings.
     */
    @Provides
    @CommonMainScreenService
    fun provideCommonMainScreenService(): MainScreenService =
        createService(MainScreenService::class.java)

    /**
     * Service made by createFastTimeoutService. The true argument is passed on unchanged.
     */
    @Provides
    @UserMainScreenService
    fun provideUserMainScreenService(): MainScreenService =
        createFastTimeoutService(MainScreenService::class.java, true)
}
