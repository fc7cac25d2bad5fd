/*
 * Bundles the display settings into one immutable value whose equality compares every field.
 */
package com.pelrora.settings.api.domain.model

public data class AppSettings(
    val isShowBetNumber: Boolean,
    val timeZone: AppTimeZone,
    val kfDisplayType: KfDisplayType,
    val eventsDisplayingType: EventsDisplayingType,
    val appTheme: AppTheme,
)
