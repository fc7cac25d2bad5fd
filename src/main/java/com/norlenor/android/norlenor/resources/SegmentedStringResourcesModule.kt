/*
 * Dagger module that holds only the BettingOfficeListStrings binding, kept apart from
 * StringResourcesModule, so a component offers that type only if it installs this module.
 */
package com.norlenor.android.norlenor.resources

import bc.modules.features.presentation.bettingofficelist.BettingOfficeListStrings

import com.norlenor.android.norlenor.resources.bettingofficelist.BettingOfficeListStringsImpl

import dagger.Binds
import dagger.Module

@Module
interface SegmentedStringResourcesModule {

    @Binds
    fun bindBettingOfficeListStrings(
        impl: BettingOfficeListStringsImpl
    ): BettingOfficeListStrings
}
