/*
 * Dagger wiring for setting the identification type. It maps the remote data source, response
 * mapper and repository interfaces to their concrete classes. It also provides two services from
 * createService: IdentificationTypeService and IdentificationUpgradeStatusService. The bindings
 * map abstractions to classes; they do not fix the order in which these classes are called.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationSetTypeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationSetTypeRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationSetTypeRepositoryImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetTypeRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetTypeRemoteDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationTypeService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationUpgradeStatusService

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface IdentificationSetTypeDataModule {

    @Binds
    fun bindsIdentificationSetTypeRemoteDataSourceImplToIdentificationSetTypeRemoteDataSource(
        identificationSetTypeRemoteDataSourceImpl: IdentificationSetTypeRemoteDataSourceImpl
    ): IdentificationSetTypeRemoteDataSource

    /**
     * As in the docs and status modules, the mapper binding points at the nested Base class, so
     * every injected IdentificationSetTypeResponseMapper is that implementation.
     */
    @Binds
    fun bindsIdentificationSetTypeResponseMapper(identificationSetTypeResponseMapper: IdentificationSetTypeResponseMapper.Base): IdentificationSetTypeResponseMapper

    @Binds
    fun bindsIdentificationSetTypeRepositoryImplToIdentificationSetTypeRepository(
        identificationSetTypeRepositoryImpl: IdentificationSetTypeRepositoryImpl
    ): IdentificationSetTypeRepository

    companion object {
        /**
         * The method name says SetIdentificationType, but it returns IdentificationTypeService.
         * Dagger keys on the return type, so the name plays no part in resolution.
         */
        @Provides
        fun provideSetIdentificationTypeService(): IdentificationTypeService =
            createService(IdentificationTypeService::class.java, true)

        /**
         * Anything that injects IdentificationUpgradeStatusService needs some installed module to
         * provide it, and this provider is one.
         */
        @Provides
        fun provideUpgradeIdentificationStatus(): IdentificationUpgradeStatusService =
            createService(IdentificationUpgradeStatusService::class.java, true)
    }
}
