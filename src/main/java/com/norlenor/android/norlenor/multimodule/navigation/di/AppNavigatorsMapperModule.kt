/*
 * Registers feature event mappers into a Dagger multibound set of EventToCommandMapper and
 * publishes the composite mapper as the only mapper other modules see. Each @Binds @IntoSet method
 * adds one implementation to the set. Entries from SegmentedAppNavigationMapperModule land in the
 * same set because both modules belong to one component. The composite mapper receives the whole
 * set and queries its members for each event, so binding a feature mapper here is enough to make
 * its events navigable.
 */
package com.norlenor.android.norlenor.multimodule.navigation.di

import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.app.CompositeNavigationEventToCommandMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.app.EventIsCommandMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.CompositeMakeBetNavigationEventMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.DigitainWebEventMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.FreebetsCardListFeatureEventMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.KycUiEventMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.LineScoreboardFeatureEventMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.MakeFastBetFeatureEventMapper
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.MiniBannersFeatureEventMapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal interface AppNavigatorsMapperModule {

    @Binds
    @IntoSet
    fun bindCompositeMakeBetNavigationEventMapper(impl: CompositeMakeBetNavigationEventMapper): EventToCommandMapper

    @Binds
    @IntoSet
    fun bindsLineScoreboardEventMapper(impl: LineScoreboardFeatureEventMapper): EventToCommandMapper

    /**
     * Turns any event that already is a NavigatorCommand into that command, so such events need no
     * dedicated mapper.
     */
    @Binds
    @IntoSet
    fun bindEventIsCommandMapper(impl: EventIsCommandMapper): EventToCommandMapper

    /**
     * This is the features-package KycUiEventMapper, a different class from the one bound in
     * SegmentedAppNavigationMapperModule.
     */
    @Binds
    @IntoSet
    fun bindKycUiEventMapper(impl: KycUiEventMapper): EventToCommandMapper

    @Binds
    @IntoSet
    fun bindMiniBannersFeatureEventMapper(impl: MiniBannersFeatureEventMapper): EventToCommandMapper

    @Binds
    @IntoSet
    fun bindMakeFastBetFeatureEventMapper(impl: MakeFastBetFeatureEventMapper): EventToCommandMapper

    @Binds
    @IntoSet
    fun bindDigitainWebEventMapper(impl: DigitainWebEventMapper): EventToCommandMapper

    @Binds
    @IntoSet
    fun bindFreebetsCardListFeatureEventMapper(impl: FreebetsCardListFeatureEventMapper): EventToCommandMapper

    companion object {
        /**
         * The composite itself is not put into the set, so it never queries itself; callers reach
         * it through actionToModelMapper.
         */
        @Provides
        fun provide(compositeMapper: CompositeNavigationEventToCommandMapper): NavigationMappersDependencies = object : NavigationMappersDependencies {
            override val actionToModelMapper: EventToCommandMapper
                get() = compositeMapper
        }
    }
}
