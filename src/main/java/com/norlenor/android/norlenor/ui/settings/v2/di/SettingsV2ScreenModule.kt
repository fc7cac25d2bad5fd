/*
 * Gives the v2 settings screen the same presenter and model bindings as the first settings screen.
 * Its included module adds the IAppInfo binding.
 */
package com.norlenor.android.norlenor.ui.settings.v2.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentModel
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentPresenter
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentModel
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentPresenter

import dagger.Module
import dagger.Provides

@Module(includes = [SettingsV2DependenciesModule::class])
class SettingsV2ScreenModule {
    /**
     * Scoped, so one presenter per component instance is reused for every injection into it.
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
