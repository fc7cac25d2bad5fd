/*
 * Binds the presenter and model interfaces to WebLiveHelpPresenter and WebLiveHelpModel, whose
 * injected constructors Dagger calls. It also includes WebLiveHelpDependenciesModule, which
 * supplies the AuthRestApiService the model needs.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.di

import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.WebLiveHelpModel
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.WebLiveHelpPresenter
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpModel
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpPresenter
import dagger.Binds
import dagger.Module

@Module(
    includes = [WebLiveHelpDependenciesModule::class]
)
interface WebLiveHelpModule {

    @Binds
    fun providePresenter(presenter: WebLiveHelpPresenter): IWebLiveHelpPresenter

    @Binds
    fun provideModel(model: WebLiveHelpModel): IWebLiveHelpModel

}
