/*
 * Dagger module for the documents step of registration. Besides the repository and remote data
 * source, it also binds a local data source, which the code and user-creation modules do not. It
 * binds two mappers, one for Cupis documents and one for company documents, each to its Base
 * implementation. The service is built by createService with the flag set to true.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CompanyDocsResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CupisDocsResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepositoryImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.local.RegistrationDocumentsLocalDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.local.RegistrationDocumentsLocalDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationDocumentsRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationDocumentsRemoteDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationDocumentsService
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface RegistrationDocumentsDataModule {
    /**
     * Bindings are keyed by return type, so the declaration order of these methods does not matter
     * to Dagger.
     */
    @Binds
    fun bindsRegistrationDocumentsRepositoryImplToRegistrationDocumentsRepository(
        repository: RegistrationDocumentsRepositoryImpl
    ): RegistrationDocumentsRepository

    @Binds
    fun bindsRegistrationDocumentsRemoteDataSourceImplToRegistrationDocumentsRemoteDataSource(
        remoteDataSourceImpl: RegistrationDocumentsRemoteDataSourceImpl
    ): RegistrationDocumentsRemoteDataSource

    /**
     * This module gives Dagger no way to construct RegistrationDocumentsLocalDataSourceImpl, so
     * that class must be injectable by itself.
     */
    @Binds
    fun bindsRegistrationDocumentsLocalDataSourceImplToRegistrationDocumentsLocalDataSource(
        localDataSourceImpl: RegistrationDocumentsLocalDataSourceImpl
    ): RegistrationDocumentsLocalDataSource

    /**
     * Each document mapper interface gets its own binding, so asking for CupisDocsResponseMapper
     * never yields the company mapper.
     */
    @Binds
    fun bindsCupisDocsResponseMapper(
        mapper: CupisDocsResponseMapper.Base
    ): CupisDocsResponseMapper

    @Binds
    fun bindsCompanyDocsResponseMapper(
        mapper: CompanyDocsResponseMapper.Base
    ): CompanyDocsResponseMapper

    companion object {
        /**
         * The method has no scope annotation, so each injection receives a new service instance.
         */
        @Provides
        fun provideRegistrationDocumentsService(): RegistrationDocumentsService =
            createService(RegistrationDocumentsService::class.java, true)
    }
}
