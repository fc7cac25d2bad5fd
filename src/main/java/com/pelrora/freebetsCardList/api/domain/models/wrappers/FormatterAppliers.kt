/*
 * Holds two string formatters as lambdas: one for a date-time in a given time zone, one for hours
 * and minutes, each shaped by a pattern.
 */
package com.pelrora.freebetsCardList.api.domain.models.wrappers

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

public class FormatterAppliers(
    val dateTimeFormatterApplier: (date: LocalDateTime, timeZone: TimeZone, pattern: String) -> String,
    val timeFormatterApplier:  (hours: Long, minutes: Long, pattern: String) -> String,
)
