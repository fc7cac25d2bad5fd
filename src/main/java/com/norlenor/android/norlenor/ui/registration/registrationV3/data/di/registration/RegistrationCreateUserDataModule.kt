/*
 * Dagger module for the user-creation step of registration. It binds the remote data source, the
 * repository and CreateUserResponseMapper to their implementations, and supplies
 * RegistrationUserCreateService from createService with the flag set to true, as the code and
 * documents modules do.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CreateUserResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationUserCreateRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationUserCreateRepositoryImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationUserCreateRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationUserCreateRemoteDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationUserCreateService
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface RegistrationCreateUserDataModule {
    /**
     * Dagger registers this binding under the return type, RegistrationUserCreateRemoteDataSource,
     * and the method name plays no part in resolution.
     */
    @Binds
    fun bindsUserCreateRemoteDataSourceImplToUserCreateRemoteDataSourceImpl(
        remoteDataSourceImpl: RegistrationUserCreateRemoteDataSourceImpl
    ): RegistrationUserCreateRemoteDataSource

    @Binds
    fun bindsRegistrationUserCreateRepositoryImplToRegistrationUserCreateRepository(
        repository: RegistrationUserCreateRepositoryImpl
    ): RegistrationUserCreateRepository

    @Binds
    fun bindsCreateUserResponseMapper(
        mapper: CreateUserResponseMapper.Base
    ): CreateUserResponseMapper

    companion object {
        /**
         * The provider is unscoped and static through the companion object, so each injection
         * point gets the result of a fresh createService call.
         */
        @Provides
        fun provideRegistrationUserCreateService(): RegistrationUserCreateService =
            createService(RegistrationUserCreateService::class.java, true)
    }
}
