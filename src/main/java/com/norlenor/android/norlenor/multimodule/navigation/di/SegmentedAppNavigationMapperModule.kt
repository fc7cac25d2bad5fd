/*
 * Adds two more mappers, a betting office mapper and the KYC identification mapper from the
 * mappers package, to the same multibound EventToCommandMapper set that the composite mapper
 * queries.
 */
package com.norlenor.android.norlenor.multimodule.navigation.di

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.KycUiEventMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.BettingOfficeFeatureEventMapper
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface SegmentedAppNavigationMapperModule {
    @Binds
    @IntoSet
    fun binBettingOfficeFeatureEventMapper(impl: BettingOfficeFeatureEventMapper): EventToCommandMapper

    @Binds
    @IntoSet
    fun bindKycUiEventMapper(impl: KycUiEventMapper): EventToCommandMapper
}
