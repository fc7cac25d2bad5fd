/*
 * Dagger wiring for identification documents. It maps the remote data source, repository and
 * response mapper interfaces to their concrete classes, and it supplies IdentificationDocsService
 * from the shared createService factory. Code that injects one of these interfaces receives the
 * class named in the matching @Binds parameter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationDocsResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepositoryImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationDocsRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationDocsRemoteDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationDocsService

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Including IdentificationSetDocsDataModule means any component that installs this module also
 * gets the upload and set-docs sources and services, without listing them separately.
 */
@Module(includes = [IdentificationSetDocsDataModule::class])
interface IdentificationDocsDataModule {

    @Binds
    fun bindsIdentificationDocsRemoteDataSourceImplToIdentificationDocsRemoteDataSource(
        identificationDocRemoteDataSourceImpl: IdentificationDocsRemoteDataSourceImpl
    ): IdentificationDocsRemoteDataSource

    @Binds
    fun bindsIdentificationDocsRepositoryImplToIdentificationDocsRepository(
        identificationDocsRepositoryImpl: IdentificationDocsRepositoryImpl
    ): IdentificationDocsRepository

    /**
     * The mapper binding targets the nested Base class, so a different
     * IdentificationDocsResponseMapper implementation only takes effect if this line changes.
     */
    @Binds
    fun bindsIdentificationDocsResponseMapper(identificationDocsResponseMapper: IdentificationDocsResponseMapper.Base): IdentificationDocsResponseMapper

    companion object {
        @Provides
        fun providesIdentificationDocsService(): IdentificationDocsService =
            createService(IdentificationDocsService::class.java, true)
    }
}
