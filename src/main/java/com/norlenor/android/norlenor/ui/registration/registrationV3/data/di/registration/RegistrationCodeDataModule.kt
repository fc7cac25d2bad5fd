/*
 * Dagger module for the registration code step. It binds the remote data source, the repository,
 * and the send-code and check-code response mappers to their interfaces, and builds
 * RegistrationCodeService through createService. Each interface resolves to exactly one
 * implementation, so adding a second binding for the same type in the component would be a
 * duplicate-binding error.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CheckCodeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.SendCodeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationCodeRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationCodeRepositoryImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationCodeRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationCodeRemoteDataSourceImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationCodeService
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface RegistrationCodeDataModule {

    @Binds
    fun bindsRegistrationCodeRemoteDataSourceImplToRegistrationCodeRemoteDataSource(
        remoteDataSourceImpl: RegistrationCodeRemoteDataSourceImpl
    ): RegistrationCodeRemoteDataSource

    @Binds
    fun bindsRegistrationCodeRepositoryToRegistrationCodeRepository(
        repository: RegistrationCodeRepositoryImpl
    ): RegistrationCodeRepository


    /**
     * Base is the nested implementation bound for each mapper, so a request for
     * SendCodeResponseMapper receives SendCodeResponseMapper.Base.
     */
    @Binds
    fun bindsSendCodeResponseMapper(
        mapper: SendCodeResponseMapper.Base
    ): SendCodeResponseMapper

    @Binds
    fun bindsCheckCodeResponseMapper(
        mapper: CheckCodeResponseMapper.Base
    ): CheckCodeResponseMapper

    companion object {
        /**
         * The provider sits in the companion object so it is static inside an interface module.
         * With no scope annotation, Dagger calls it, and so createService, each time the service
         * is injected.
         */
        @Provides
        fun providesRegistrationCodeService(): RegistrationCodeService =
            createService(
                RegistrationCodeService::class.java,
                true
            )
    }
}
