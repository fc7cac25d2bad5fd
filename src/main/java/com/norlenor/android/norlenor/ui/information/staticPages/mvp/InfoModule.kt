/*
 * Dagger module for the static info pages that maps the presenter, model and REST API manager to
 * their interfaces. Each provider returns the instance Dagger constructed, scoped to
 * FragmentsScope, so one component keeps one of each.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.IInfoRestApiManager
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.InfoRestApiManager

import dagger.Module
import dagger.Provides

@Module
class InfoModule {
    @FragmentsScope
    @Provides
    fun providePresenter(
            presenter: InfoPresenter
    ): IInfoPresenter {
        return presenter
    }

    @FragmentsScope
    @Provides
    fun provideModel(
            model: InfoModel
    ): IInfoModel {
        return model
    }

    /**
     * The API manager is scoped like the presenter and model, so every consumer in this component
     * shares one manager instance.
     */
    @FragmentsScope
    @Provides
    fun provideApiManager(
            manager: InfoRestApiManager
    ): IInfoRestApiManager {
        return manager
    }
}
