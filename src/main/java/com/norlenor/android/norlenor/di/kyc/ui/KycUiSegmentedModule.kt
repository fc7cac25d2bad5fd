/*
 * Provides the identification-selection REST API and an IdentSelectionDependencies that hands out
 * a RuIdentSelectionDataSource on demand.
 */
package com.norlenor.android.norlenor.di.kyc.ui

import com.tortavan.modules.features.kyc.ui.api.RuIdentSelectionDataSource
import com.tortavan.modules.features.kyc.ui.api.rest.IdentSelectionApi
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies
import com.norlenor.android.norlenor.network.createService
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class KycUiSegmentedModule {

    @Provides
    fun provideIdentSelectionApi(): IdentSelectionApi = createService(IdentSelectionApi::class.java, true)

    @Provides
    fun provideIdentSelectionDependencies(
        ruIdentSelectionDataSource: Lazy<RuIdentSelectionDataSource>
    ): IdentSelectionDependencies = object : IdentSelectionDependencies {
        // A dagger.Lazy builds its value on the first get() and returns that same instance
        // afterwards, so repeated calls share one data source.
        override fun getIdentSelectionDataSource() = ruIdentSelectionDataSource.get()
    }
}
