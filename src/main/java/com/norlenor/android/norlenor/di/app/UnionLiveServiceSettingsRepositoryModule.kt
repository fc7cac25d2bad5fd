/*
 * Adapts the app-wide settings held in LoginController into the domain types used by the settings
 * repository. Each @UnionLiveService provider returns a lambda, so the value is read from
 * LoginController whenever the repository calls it, not fixed when the graph is built. Where a
 * field is nullable, the lambda maps null to a default. provideSettingsRepository collects the
 * five lambdas and passes them to AppSettingsRepositoryImpl.
 */
package com.norlenor.android.norlenor.di.app

import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.settings.impl.data.AppSettingsRepositoryImpl
import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.getRateViewNames
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.dataClasses.locale.IRateViewType
import com.norlenor.android.norlenor.singletones.LoginController

import dagger.Module
import dagger.Provides

@Module
class UnionLiveServiceSettingsRepositoryModule {

    /**
     * A null showEventNum is treated as false.
     */
    @UnionLiveService
    @Provides
    fun provideIsBetNumberProvider(): () -> Boolean =
        { LoginController.showEventNum ?: false }

    /**
     * A null position uses DEFAULT_ZONE_OFFSET_POSITION. A position outside AppTimeZone.values()
     * makes getOrNull return null, and the lambda then falls back to PlusThree.
     */
    @UnionLiveService
    @Provides
    fun provideAppTimeZoneProvider(): () -> AppTimeZone =
        {
            AppTimeZone.values().getOrNull(
                LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION
            ) ?: AppTimeZone.PlusThree
        }

    /**
     * A null rateTypePosition selects index 0 of getRateViewNames(). The when is exhaustive over
     * the IRateViewType subtypes, so adding a subtype requires a branch here before this compiles.
     */
    @UnionLiveService
    @Provides
    fun provideKfDisplayTypeProvider(): () -> KfDisplayType =
        {
            when (getRateViewNames()[LoginController.rateTypePosition ?: 0]) {
                is IRateViewType.DecimalViewType -> KfDisplayType.Decimal
                is IRateViewType.AmericanViewType -> KfDisplayType.American
                is IRateViewType.EnglishViewType -> KfDisplayType.English
            }
        }

    @UnionLiveService
    @Provides
    fun provideEventsDisplayingTypeProvider(): () -> EventsDisplayingType =
        {
            when (LoginController.eventViewType) {
                // A missing eventViewType counts as TABLE.
                ApplicationEventViewType.TABLE, null -> EventsDisplayingType.TABLE
                ApplicationEventViewType.LIST -> EventsDisplayingType.LIST
            }
        }

    @UnionLiveService
    @Provides
    fun provideAppThemeProvider(): () -> AppTheme =
        {
            when (LoginController.colorTheme) {
                // Every theme except DARK and SYSTEM_DARK maps to LIGHT. Because the when has no
                // else branch, a new ApplicationColorTheme constant will not compile here until it
                // is mapped.
                ApplicationColorTheme.LIGHT, ApplicationColorTheme.SYSTEM_LIGHT, ApplicationColorTheme.SINGLE, ApplicationColorTheme.MULTI, ApplicationColorTheme.MULTI_BRIGHT -> AppTheme.LIGHT
                ApplicationColorTheme.DARK, ApplicationColorTheme.SYSTEM_DARK -> AppTheme.DARK
            }
        }

    /**
     * This is the unqualified binding that consumers inject. The lambdas are passed positionally,
     * so their order must match AppSettingsRepositoryImpl's constructor parameters.
     */
    @Provides
    fun provideSettingsRepository(
        @UnionLiveService isBetNumberProvider: () -> Boolean,
        @UnionLiveService appTimeZoneProvider: () -> AppTimeZone,
        @UnionLiveService kfDisplayTypeProvider: () -> KfDisplayType,
        @UnionLiveService eventsDisplayingTypeProvider: () -> EventsDisplayingType,
        @UnionLiveService appThemeProvider: () -> AppTheme,
    ): AppSettingsRepository =
        AppSettingsRepositoryImpl(
            isBetNumberProvider,
            appTimeZoneProvider,
            kfDisplayTypeProvider,
            eventsDisplayingTypeProvider,
            appThemeProvider,
        )
}
