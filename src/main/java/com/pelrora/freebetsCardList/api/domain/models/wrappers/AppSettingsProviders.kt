/*
 * Bundles six settings lookups as zero-argument functions. Holders read each setting by invoking
 * its provider, so every read calls the lambda anew and can reflect the setting at that moment
 * rather than at construction.
 */
package com.pelrora.freebetsCardList.api.domain.models.wrappers

import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType

public class AppSettingsProviders(
    val isBetNumberProvider: () -> Boolean,
    val appTimeZoneProvider: () -> AppTimeZone,
    val kfDisplayTypeProvider: () -> KfDisplayType,
    val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    val appThemeProvider: () -> AppTheme,
    val appEventThemeProvider: () -> AppEventTheme,
)
