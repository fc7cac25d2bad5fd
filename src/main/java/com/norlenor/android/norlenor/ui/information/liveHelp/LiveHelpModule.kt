/*
 * Dagger module providing the LiveHelpService client and binding the live help presenter and model
 * interfaces. The service depends on the Boolean the component factory binds; the presenter and
 * model are fragment-scoped, the service is not.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.LiveHelpService
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpModel
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModel
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpPresenter

import dagger.Module
import dagger.Provides

@Module
class LiveHelpModule {

    /**
     * Being unscoped, this method calls createService again for every injection point that
     * requests the service.
     */
    @Provides
    fun provideService(withSpecificParams: Boolean): LiveHelpService {
        return if (withSpecificParams) {
            // True passes REQUEST_URLS.SPECIFIC_SUPPORT_URL; false omits the URL argument and
            // leaves createService to its own default.
            createService(LiveHelpService::class.java, false, true, REQUEST_URLS.SPECIFIC_SUPPORT_URL)
        } else {
            createService(LiveHelpService::class.java, false, true)
        }
    }

    @FragmentsScope
    @Provides
    fun providePresenter(presenter: LiveHelpPresenter): ILiveHelpPresenter = presenter

    @FragmentsScope
    @Provides
    fun provideModel(model: LiveHelpModel): ILiveHelpModel = model
}
