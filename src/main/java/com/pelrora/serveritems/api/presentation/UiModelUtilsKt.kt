/*
 * Helpers for the server-items UI: two formatters wrap caller-supplied formatting lambdas so that
 * any exception becomes an empty string instead of propagating, and three extensions narrow a
 * UiModel to one variant or null.
 */
package com.pelrora.serveritems.api.presentation

import com.pelrora.line.api.domain.usecases.toKotlinXTimeZone
import com.pelrora.settings.api.domain.model.AppTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun createFormattedDateTime(
    timestamp: Long,
    format: String,
    appTimeZone: AppTimeZone,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
): String = runCatching {
    // The timestamp is read as whole seconds since the Unix epoch, so 0 becomes 1970-01-01T00:00
    // for a UTC zone. The same zone is handed on to the formatter along with the local date-time.
    val instant = Instant.fromEpochSeconds(timestamp)
    val zone = appTimeZone.toKotlinXTimeZone()
    val serverItemDateTime = instant
        .toLocalDateTime(zone)
    dateTimeFormatterApplier(serverItemDateTime, zone, format)
}.getOrDefault("")

fun createFormattedTime(
    localTimestamp: Long,
    remoteTimestamp: Long,
    format: String,
    timeFormatterApplier: (Long, Long, String) -> String,
): String = runCatching {
    timeFormatterApplier(localTimestamp, remoteTimestamp, format)
}.getOrDefault("")

fun ServerItemsView.UiModel.loadingUiModelGetter(): ServerItemsView.UiModel.Loading? =
    this as? ServerItemsView.UiModel.Loading

fun ServerItemsView.UiModel.loadedUiModelGetter(): ServerItemsView.UiModel.Loaded? =
    this as? ServerItemsView.UiModel.Loaded

fun ServerItemsView.UiModel.errorUiModelGetter(): ServerItemsView.UiModel.Error? =
    this as? ServerItemsView.UiModel.Error
