/*
 * Dagger module that builds the live help service, then the model on top of it, then the presenter
 * on top of the model. The constructor flag decides which base address the service uses.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.LiveHelpService
import dagger.Module
import dagger.Provides

@Module
class LiveHelpModule(private val withSpecificParams: Boolean = false) {
    @Provides
    fun provideService(): LiveHelpService {
        // When true, the service is created with an explicit base URL. When false, it falls back
        // to createService's own default.
        return if(withSpecificParams) {
            createService(
                LiveHelpService::class.java,
                false,
                true,
                "https://support.sportsbook.example/"
            )
        } else {
            createService(LiveHelpService::class.java, false, true)
        }
    }

    @Provides
    fun provideModel(service: LiveHelpService): ILiveHelpModel {
        return LiveHelpModel(service)
    }

    @Provides
    fun provideLiveHelpPresenter(model: ILiveHelpModel): ILiveHelpPresenter {
        // Each call returns a new presenter wrapping the supplied model.
        return LiveHelpPresenter(model)
    }
}
