/*
 * Builds the identification-selection graph from KycUiSegmentedModule. It needs both
 * NetworkDependencies and KycDataDependencies, the latter being what KycDataComponent exposes.
 */
package com.norlenor.android.norlenor.di.kyc.ui

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies
import dagger.Component

/**
 * Graph of the identification selection data; the application graph takes its
 * IdentSelectionDependencies.
 */
@Component(
    modules = [KycUiSegmentedModule::class],
    dependencies = [NetworkDependencies::class, KycDataDependencies::class]
)
interface KycUiComponent {
    fun getIdentSelectionDependencies(): IdentSelectionDependencies

    @Component.Builder
    interface Builder {
        /**
         * The two setDependencies overloads differ only in parameter type, and both must be called
         * before build(), or Dagger throws IllegalStateException.
         */
        fun setDependencies(networkDependencies: NetworkDependencies): Builder
        fun setDependencies(kycDataDependencies: KycDataDependencies): Builder
        fun build(): KycUiComponent
    }
}
