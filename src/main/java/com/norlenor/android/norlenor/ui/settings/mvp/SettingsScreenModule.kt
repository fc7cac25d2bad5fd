/*
 * Binds the settings presenter and model interfaces to their concrete classes, which Dagger
 * constructs itself.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Module
import dagger.Provides

@Module
class SettingsScreenModule {
    /**
     * Scoped, so one presenter is shared per component instance.
     */
    @FragmentsScope
    @Provides
    fun providePresenter(presenter: SettingFragmentPresenter): ISettingFragmentPresenter {
        return presenter
    }

    @FragmentsScope
    @Provides
    fun provideModel(model: SettingFragmentModel): ISettingFragmentModel {
        return model
    }
}
