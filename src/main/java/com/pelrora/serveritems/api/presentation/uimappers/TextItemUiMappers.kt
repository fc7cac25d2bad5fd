/*
 * Turns a server text item into the string shown on screen by choosing a formatter for each item
 * subtype and passing it only the settings that subtype needs. Date items go through
 * createFormattedDateTime with the app time zone. Timer items go through createFormattedTime with
 * the caller's localTimestamp. Kf items use the chosen KfDisplayType, and plain items return their
 * text unchanged. Composable items hand each block to textPartItemToUi and join the results.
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
 * Callers pass every setting and both formatter lambdas, because any branch, or any part of a
 * composable item, may need them. A branch ignores the ones it does not use.
 */
fun textItemToUi(
    textItem: ServerItemDomain.TextItem,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, format: String) -> String,
    timeFormatterApplier: (formatLeft: Long, formatRight: Long, format: String) -> String
): String {
    // The when has no else, so it covers every TextItem subtype. A new subtype will not compile
    // until it gets a branch here.
    return when (textItem) {
        is ServerItemDomain.TextItem.Composable -> {
            composableTextItemToUi(
                composableTextItem = textItem,
                kfDisplayType = kfDisplayType, appTimeZone = appTimeZone,
                dateTimeFormatterApplier = dateTimeFormatterApplier, localTimestamp = localTimestamp,
                timeFormatterApplier = timeFormatterApplier
            )
        }

        is ServerItemDomain.TextItem.Date -> {
            dateTextItemToUi(textItem, appTimeZone, dateTimeFormatterApplier)
        }

        is ServerItemDomain.TextItem.Default -> {
            defaultTextItemToUi(textItem)
        }

        is ServerItemDomain.TextItem.Kf -> {
            kfTextItemToUi(textItem, kfDisplayType)
        }

        is ServerItemDomain.TextItem.Timer -> {
            // Only timers read localTimestamp; date items take their zone from appTimeZone
            // instead.
            timerTextItemToUi(textItem, localTimestamp, timeFormatterApplier)
        }
    }
}

private fun defaultTextItemToUi(
    defaultTextItem: ServerItemDomain.TextItem.Default
): String {
    return defaultTextItem.text
}

private fun kfTextItemToUi(
    kfTextItem: ServerItemDomain.TextItem.Kf,
    kfDisplayType: KfDisplayType
): String {
    // Falls back to an empty string when the value can't be formatted.
    return runCatching { kfDisplayType.format(kfTextItem.kf) }.getOrDefault("")
}

private fun dateTextItemToUi(
    dateTextItem: ServerItemDomain.TextItem.Date,
    appTimeZone: AppTimeZone,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, format: String) -> String
): String {
    return createFormattedDateTime(
        timestamp = dateTextItem.timestamp,
        format = dateTextItem.format,
        appTimeZone = appTimeZone,
        dateTimeFormatterApplier = dateTimeFormatterApplier
    )
}

private fun timerTextItemToUi(
    timerTextItem: ServerItemDomain.TextItem.Timer,
    localTimestamp: Long,
    timeFormatterApplier: (formatLeft: Long, formatRight: Long, format: String) -> String
): String {
    return createFormattedTime(
        localTimestamp = localTimestamp,
        remoteTimestamp = timerTextItem.timestamp,
        format = timerTextItem.format,
        timeFormatterApplier = timeFormatterApplier
    )
}

private fun composableTextItemToUi(
    composableTextItem: ServerItemDomain.TextItem.Composable,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, format: String) -> String,
    timeFormatterApplier: (formatLeft: Long, formatRight: Long, format: String) -> String
): String {
    // Blocks are joined in order with no separator, and an empty block list gives an empty string.
    // For example, a Default block "Ends " followed by a Date block gives "Ends " plus the
    // formatted date.
    return composableTextItem.blocks.joinToString(separator = "") { textPartItem ->
        textPartItemToUi(
            textPartItem = textPartItem,
            appTimeZone = appTimeZone,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            kfDisplayType = kfDisplayType,
            timeFormatterApplier = timeFormatterApplier,
            localTimestamp = localTimestamp
        )
    }
}
