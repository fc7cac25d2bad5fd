/*
 * Dagger module for identification status. It maps the status remote data source, response mapper
 * and repository interfaces to their concrete classes, and it supplies IdentificationStatusService
 * from createService. Injecting IdentificationStatusRepository yields
 * IdentificationStatusRepositoryImpl, with its constructor arguments filled from whatever bindings
 * the component has.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationStatusResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationStatusRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationStatusRepositoryImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationStatusRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationStatusRemoteDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationStatusService

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface IdentificationStatusDataModule {

    /**
     * The method name leaves out the word Status, but Dagger reads only the parameter and return
     * types, which are the status ones.
     */
    @Binds
    fun bindsIdentificationRemoteDataSourceImplToIdentificationRemoteDataSource(
        identificationStatusRemoteDataSourceImpl: IdentificationStatusRemoteDataSourceImpl
    ): IdentificationStatusRemoteDataSource

    /**
     * Every injected IdentificationStatusResponseMapper is the nested Base class. Adding a second
     * binding for the same type, rather than changing this line, fails Dagger's graph check.
     */
    @Binds
    fun bindsIdentificationStatusResponseMapper(identificationStatusResponseMapper: IdentificationStatusResponseMapper.Base): IdentificationStatusResponseMapper

    @Binds
    fun bindsIdentificationStatusRepositoryImplToIdentificationStatusRepository(
        identificationStatusRepositoryImpl: IdentificationStatusRepositoryImpl
    ): IdentificationStatusRepository

    companion object {
        /**
         * This provider has no scope annotation, so createService runs on every request for the
         * service.
         */
        @Provides
        fun provideIdentificationStatusService(): IdentificationStatusService =
            createService(IdentificationStatusService::class.java, true)
    }
}
