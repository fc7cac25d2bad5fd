/*
 * Wires the KYC data layer: a REST service built by createService, and a KycDataDependencies whose
 * repository combines two data sources.
 */
package com.norlenor.android.norlenor.di.kyc.data

import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.data.api.KycDataRepository
import com.tortavan.modules.features.kyc.data.api.KycDataRepositoryImpl
import com.tortavan.modules.features.kyc.data.api.UserDetailsKycDataSource
import com.tortavan.modules.features.kyc.data.api.UserInfoKycDataSource
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class KycDataSegmentedModule {

    @Provides
    fun provideAuthRestApiService(): AuthRestApiService = createService(AuthRestApiService::class.java, true)

    /**
     * The repository asks both sources; they are built on its first use.
     */
    @Provides
    fun provideKycDataDependencies(
        userDetailsKycDataSource: Lazy<UserDetailsKycDataSource>,
        userInfoKycDataSource: Lazy<UserInfoKycDataSource>
    ): KycDataDependencies = object : KycDataDependencies {
        // Kotlin's lazy is synchronized by default, so even concurrent first reads build exactly
        // one repository per dependencies object. The list puts the user-details source ahead of
        // the user-info source. Each call to provideKycDataDependencies makes a new object with
        // its own lazy repository.
        override val kycDataRepository: KycDataRepository by lazy {
            KycDataRepositoryImpl(listOf(userDetailsKycDataSource.get(), userInfoKycDataSource.get()))
        }
    }
}
