/*
 * Dagger module that supplies the CUD cookie repository and use case, plus a ServiceGenerator
 * taken from its factory. The repository built here is the one the use case receives. Both take
 * LegacyCudValues from the graph. Including BindsNetworkModule brings in the RemoteCudStorage
 * binding that the repository needs, so installing this module alone is enough for the graph. None
 * of the methods is scoped, so each injection site gets a new instance.
 */
package com.tortavan.modules.celebrity.networkimpl.di

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.network.RemoteCudStorage
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.tortavan.modules.celebrity.networkapi.ServiceGenerator
import com.tortavan.modules.celebrity.networkapi.ServiceGeneratorFactory
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues
import com.tortavan.modules.celebrity.networkimpl.CudCookieRepository
import com.tortavan.modules.celebrity.networkimpl.GetCudCookieUseCaseImpl
import com.tortavan.modules.celebrity.networkimpl.data.CudCookieRepositoryImpl
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        BindsNetworkModule::class
    ]
)
object BaseNetworkModule {

    @Provides
    fun provideServiceGenerator(
        serviceGeneratorFactory: ServiceGeneratorFactory
    ): ServiceGenerator {
        // The factory decides which generator comes back; this method adds no caching of its own.
        return serviceGeneratorFactory.get()
    }

    @Provides
    fun providesGetCudUseCase(
        cudRepository: CudCookieRepository,
        logger: Logger,
        legacyCudValues: LegacyCudValues
    ): GetCudCookieUseCase {
        return GetCudCookieUseCaseImpl(
            cudRepository = cudRepository,
            legacyCudValues = legacyCudValues,
            logger = logger
        )
    }

    @Provides
    fun provideCudRepository(
        keyValueStorageFactory: KeyValueStorageFactory,
        legacyCudValues: LegacyCudValues,
        remoteCudStorage: RemoteCudStorage,
        defaultCoroutineScopeFactory: DefaultCoroutineScopeFactory
    ): CudCookieRepository {
        return CudCookieRepositoryImpl(
            keyValueStorageFactory = keyValueStorageFactory,
            legacyCudValues = legacyCudValues,
            remoteCudStorage = remoteCudStorage,
            defaultCoroutineScopeFactory = defaultCoroutineScopeFactory,
        )
    }
}
