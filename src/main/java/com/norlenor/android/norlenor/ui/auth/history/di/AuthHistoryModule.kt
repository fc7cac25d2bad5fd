/*
 * Dagger module that binds the presenter, model and analytics implementations to the interfaces
 * they are requested by. It also includes the module that provides the REST service.
 */
package com.norlenor.android.norlenor.ui.auth.history.di

import com.norlenor.android.norlenor.ui.auth.history.analytics.AuthHistoryAnalytics
import com.norlenor.android.norlenor.ui.auth.history.analytics.IAuthHistoryAnalytics
import com.norlenor.android.norlenor.ui.auth.history.mvp.AuthHistoryModel
import com.norlenor.android.norlenor.ui.auth.history.mvp.AuthHistoryPresenter
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryModel
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryPresenter
import dagger.Binds
import dagger.Module

/**
 * The include adds AuthRestApiService to this subcomponent's graph.
 */
@Module(includes = [AppHistoryDependenciesModule::class])
interface AuthHistoryModule {

    @Binds
    fun providePresenter(presenter: AuthHistoryPresenter): IAuthHistoryPresenter

    @Binds
    fun provideModel(model: AuthHistoryModel): IAuthHistoryModel

    @Binds
    fun provideAnalytics(analytics: AuthHistoryAnalytics): IAuthHistoryAnalytics

}
