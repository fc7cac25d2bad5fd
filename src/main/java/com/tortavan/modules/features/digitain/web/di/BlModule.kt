/*
 * Supplies the screen's MVI Store. SegmentedBlModule is included, so it provides the
 * DigitainWebBlDependencies. The store is built from the web app type and the locale string that
 * the component builder binds.
 */
package com.tortavan.modules.features.digitain.web.di

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.digitain.web.DigitainWebBlDependencies
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType
import dagger.Module
import dagger.Provides

@Module(includes = [SegmentedBlModule::class])
interface BlModule {

    companion object {

        @Provides
        fun provideStore(
            blDependencies: DigitainWebBlDependencies,
            webAppType: WebAppType,
            @UserLocale userLanguage: String
        ): Store<*, *, *> = blDependencies.getDigitainWebStore(webAppType, userLanguage)
    }

}
