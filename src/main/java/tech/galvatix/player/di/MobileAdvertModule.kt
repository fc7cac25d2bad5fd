/*
 * Dagger module that builds the advert view presenter. It creates its own AdvertRepositoryImpl and
 * statistic interactor from the injected OkHttpClient and passes them, together with the context,
 * the error interactor and the event manager, into AdvertViewPresenter.
 */
package tech.galvatix.player.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.components.advert.data.repository.AdvertRepository
import tech.galvatix.player.components.advert.data.repository.AdvertRepositoryImpl
import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractor
import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.controller.ComponentEventManager

@Module
internal class MobileAdvertModule {

    @Singleton
    @Provides
    fun provideAdvertViewPresenter(
        context: Context,
        httpClient: OkHttpClient,
        errorInteractor: VastErrorInteractor,
        componentEventManager: ComponentEventManager
    ): AdvertViewPresenter {
        // This repository is a fresh instance, separate from any AdvertRepository provided by
        // AdvertisementModule, although both use the same client.
        val repository: AdvertRepository = AdvertRepositoryImpl(httpClient)
        val interactor: AdvertStatisticInteractor = AdvertStatisticInteractorImpl(repository)

        return AdvertViewPresenter(context, interactor, errorInteractor, componentEventManager)
    }
}
