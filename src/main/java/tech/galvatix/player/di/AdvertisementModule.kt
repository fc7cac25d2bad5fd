/*
 * Dagger module that wires the advertising pipeline as singletons: two OkHttp-backed repositories
 * feed the VAST and error interactors, which are combined with the creative interactor into the
 * AdvertisementManager. The VAST interactor also gets the template parameters holder. The error
 * interactor is passed both to the advert interactor and to the manager, so both report through
 * the same instance.
 */
package tech.galvatix.player.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.components.advert.AdvertisementManager
import tech.galvatix.player.components.advert.data.repository.AdvertRepository
import tech.galvatix.player.components.advert.data.repository.AdvertRepositoryImpl
import tech.galvatix.player.components.advert.data.repository.VastErrorRepository
import tech.galvatix.player.components.advert.data.repository.VastErrorRepositoryImpl
import tech.galvatix.player.components.advert.domain.interactor.AdvertInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastInteractorImpl
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler
import tech.galvatix.player.components.templateparam.TemplateParamsHolder

@Module
internal class AdvertisementModule {
    @Singleton
    @Provides
    fun provideAdvertisementManager(
        vastInteractor: VastInteractor,
        creativeInteractor: CreativeInteractor,
        errorInteractor: VastErrorInteractor,
        componentEventManager: ComponentEventManager,
        visualPlaybackHandler: VisualPlaybackHandler
    ): AdvertisementManager {
        // AdvertInteractorImpl is created inline rather than taken from the graph; because the
        // manager is a singleton, this happens once per component.
        val advertInteractor = AdvertInteractorImpl(vastInteractor, creativeInteractor, errorInteractor)
        return AdvertisementManager(
            advertInteractor,
            errorInteractor,
            componentEventManager,
            visualPlaybackHandler
        )
    }

    @Singleton
    @Provides
    fun provideAdvertRepository(
        httpClient: OkHttpClient
    ): AdvertRepository {
        // Both repositories take the same injected OkHttpClient, so they share its configuration
        // and connection pool.
        return AdvertRepositoryImpl(httpClient)
    }

    @Singleton
    @Provides
    fun provideVastInteractor(
        repository: AdvertRepository,
        templateParamsHolder: TemplateParamsHolder
    ): VastInteractor {
        // Named arguments bind the repository and the template params holder to their constructor
        // parameters regardless of order.
        return VastInteractorImpl(
            repository = repository,
            templateParamsHolder = templateParamsHolder
        )
    }

    @Singleton
    @Provides
    fun provideCreativeInteractor(): CreativeInteractor {
        return CreativeInteractorImpl()
    }

    @Singleton
    @Provides
    fun provideVastErrorRepository(
        httpClient: OkHttpClient
    ): VastErrorRepository {
        return VastErrorRepositoryImpl(httpClient)
    }

    @Singleton
    @Provides
    fun provideVastErrorInteractor(errorRepository: VastErrorRepository): VastErrorInteractor {
        // Any other provider in the same component that asks for VastErrorInteractor receives this
        // one instance.
        return VastErrorInteractorImpl(errorRepository)
    }
}
