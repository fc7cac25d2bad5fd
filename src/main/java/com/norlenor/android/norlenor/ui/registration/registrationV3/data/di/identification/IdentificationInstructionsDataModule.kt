/*
 * Dagger module for identification instructions. Two @Binds methods let callers inject the remote
 * data source and repository interfaces and receive the Impl classes. The companion object builds
 * IdentificationInstructionsService through createService. Unlike the docs, set-type and status
 * modules, it binds no response mapper.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationInstructionRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationInstructionRepositoryImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationInstructionsRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationInstructionsRemoteDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationInstructionsService

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface IdentificationInstructionsDataModule {

    /**
     * Dagger reads only the signature: the Impl parameter is what gets built, and the returned
     * interface is what gets injected.
     */
    @Binds
    fun bindsIdentificationInstructionsRemoteDataSourceToIdentificationInstructionsRemoteDataSourceImpl(
        identificationInstructionsRemoteDataSourceImpl: IdentificationInstructionsRemoteDataSourceImpl
    ): IdentificationInstructionsRemoteDataSource

    @Binds
    fun bindsIdentificationInstructionRepositoryToIdentificationInstructionRepositoryImpl(
        identificationInstructionRepositoryImpl: IdentificationInstructionRepositoryImpl
    ): IdentificationInstructionRepository

    companion object {
        /**
         * This provider is unscoped, so each request for IdentificationInstructionsService makes a
         * new createService call with the same true flag used by the other modules.
         */
        @Provides
        fun provideService(): IdentificationInstructionsService =
            createService(IdentificationInstructionsService::class.java, true)
    }
}
