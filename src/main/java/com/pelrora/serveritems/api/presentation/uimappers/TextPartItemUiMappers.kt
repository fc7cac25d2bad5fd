/*
 * Renders one part of a composable text item to a string, using the same formatting helpers as the
 * whole-item mapper. It dispatches on the part subtype. Dates use the app time zone, timers pair
 * localTimestamp with the part's own timestamp, kf values go through the display type, and plain
 * parts return their text. No part is itself composable, so parts never nest.
 */
package com.pelrora.serveritems.api.presentation.uimappers

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import com.pelrora.serveritems.api.presentation.createFormattedDateTime
import com.pelrora.serveritems.api.presentation.createFormattedTime
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.KfDisplayType
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * The parameter order differs from textItemToUi. That caller passes named arguments, so this order
 * can change without breaking it.
 */
fun textPartItemToUi(
    textPartItem: ServerItemDomain.TextPartItem,
    appTimeZone: AppTimeZone,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, format: String) -> String,
    kfDisplayType: KfDisplayType,
    localTimestamp: Long,
    timeFormatterApplier: (formatLeft: Long, formatRight: Long, format: String) -> String
): String {
    // The when is exhaustive without else, so adding a TextPartItem subtype requires a branch here
    // before the code compiles.
    return when (textPartItem) {
        is ServerItemDomain.TextPartItem.Date -> {
            dateTextPartItemToUi(
                dateTextPartItem = textPartItem,
                appTimeZone = appTimeZone,
                dateTimeFormatterApplier = dateTimeFormatterApplier
            )
        }

        is ServerItemDomain.TextPartItem.Default -> {
            defaultTextPartItemToUi(textPartItem)
        }

        is ServerItemDomain.TextPartItem.Kf -> {
            kfTextPartItemToUi(textPartItem, kfDisplayType = kfDisplayType)
        }

        is ServerItemDomain.TextPartItem.Timer -> {
            timerTextPartItemToUi(
                timerTextPartItem = textPartItem,
                localTimestamp = localTimestamp,
                timeFormatterApplier = timeFormatterApplier
            )
        }
    }
}

private fun dateTextPartItemToUi(
    dateTextPartItem: ServerItemDomain.TextPartItem.Date,
    appTimeZone: AppTimeZone,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, format: String) -> String
): String {
    return createFormattedDateTime(
        timestamp = dateTextPartItem.timestamp,
        appTimeZone = appTimeZone,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        format = dateTextPartItem.format
    )
}

private fun timerTextPartItemToUi(
    timerTextPartItem: ServerItemDomain.TextPartItem.Timer,
    localTimestamp: Long,
    timeFormatterApplier: (formatLeft: Long, formatRight: Long, format: String) -> String
): String {
    // The part's timestamp goes in as remoteTimestamp and the caller's clock as localTimestamp.
    // The part's format string is forwarded unchanged.
    return createFormattedTime(
        localTimestamp = localTimestamp,
        remoteTimestamp = timerTextPartItem.timestamp,
        format = timerTextPartItem.format,
        timeFormatterApplier = timeFormatterApplier
    )
}

private fun defaultTextPartItemToUi(defaultTextPartItem: ServerItemDomain.TextPartItem.Default): String {
    return defaultTextPartItem.text
}

/**
 * runCatching also catches exceptions thrown inside format, so a bad kf part yields an empty
 * string instead of reaching the caller.
 */
private fun kfTextPartItemToUi(
    kfTextPartItem: ServerItemDomain.TextPartItem.Kf,
    kfDisplayType: KfDisplayType
): String {
    // Falls back to an empty string when the value can't be formatted.
    return runCatching { kfDisplayType.format(kfTextPartItem.kf) }.getOrDefault("")
}
