/*
 * Binds the description mapper interface to its Ru implementation; Dagger builds that
 * implementation itself, so it needs an injectable constructor.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di

import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusDescriptionMapper
import com.tortavan.modules.features.kyc.ui.identification.status.RuIdentStatusDescriptionMapper
import dagger.Binds
import dagger.Module

@Module
internal interface SegmentedUiModule {

    @Binds
    fun bindIdentStatusDescriptionMapper(impl: RuIdentStatusDescriptionMapper): IdentStatusDescriptionMapper
}
