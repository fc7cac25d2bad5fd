/*
 * Binds the support screen's presenter, model and analytics interfaces to their implementations
 * and pulls in SupportDependenciesModule, so the whole screen graph resolves from
 * SupportComponent.
 */
package com.norlenor.android.norlenor.ui.support.di

import com.norlenor.android.norlenor.ui.support.analytics.ISupportAnalytics
import com.norlenor.android.norlenor.ui.support.analytics.SupportAnalytics
import com.norlenor.android.norlenor.ui.support.mvp.SupportModel
import com.norlenor.android.norlenor.ui.support.mvp.SupportPresenter
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportModel
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportPresenter

import dagger.Binds
import dagger.Module

/**
 * This include lets Dagger resolve the model's IAppInfo and IDeviceInfo and the presenter's
 * IClipboard.
 */
@Module(includes = [
    SupportDependenciesModule::class
])
interface SupportModule {

    @Binds
    fun providePresenter(presenter: SupportPresenter): ISupportPresenter

    @Binds
    fun provideModel(model: SupportModel): ISupportModel

    @Binds
    fun provideAnalytics(analytics: SupportAnalytics): ISupportAnalytics
}
