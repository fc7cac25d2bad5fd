/*
 * Builds a KYC data graph from KycDataSegmentedModule on top of NetworkDependencies.
 */
package com.norlenor.android.norlenor.di.kyc.data

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import dagger.Component

/**
 * Graph of the KYC data sources; the application graph takes its KycDataDependencies.
 */
@Component(
    modules = [KycDataSegmentedModule::class],
    dependencies = [NetworkDependencies::class]
)
interface KycDataComponent {
    fun getKycDataDependencies(): KycDataDependencies

    @Component.Builder
    interface Builder {
        /**
         * Required before build(), because Dagger's builder throws IllegalStateException when a
         * declared component dependency is left unset.
         */
        fun setDependencies(networkDependencies: NetworkDependencies): Builder
        fun build(): KycDataComponent
    }
}
