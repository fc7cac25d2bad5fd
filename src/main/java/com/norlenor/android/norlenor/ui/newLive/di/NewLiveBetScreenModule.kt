/*
 * Dagger module that binds the live bet screen's REST service, API manager, model and presenter.
 * Each provider is in FragmentsScope, so the component that installs this module caches one
 * instance of each and reuses it.
 */
package com.norlenor.android.norlenor.ui.newLive.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetRestApiManager
import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsModel
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsPresenter

import dagger.Module
import dagger.Provides

@Module
class NewLiveBetScreenModule {

    @Provides
    @FragmentsScope
    fun getRestApiService(): NewLiveBetRestApiService {
        // createService builds the service from its interface class.
        return createService(NewLiveBetRestApiService::class.java)
    }

    @Provides
    @FragmentsScope
    fun getRestApiManager(newLiveBetRestApiManager: NewLiveBetRestApiManager): INewLiveBetRestApiManager {
        return newLiveBetRestApiManager
    }

    @Provides
    @FragmentsScope
    fun provideModel(model: NewLiveBetEventsModel): INewsLiveBetEventsModel {
        return model
    }

    @Provides
    @FragmentsScope
    fun providePresenter(presenter: NewLiveBetEventsPresenter): INewLiveBetEventsPresenter {
        return presenter
    }
}
