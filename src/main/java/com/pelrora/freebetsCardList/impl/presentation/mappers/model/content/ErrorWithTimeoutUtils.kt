/*
 * Chooses what an error screen offers: a formatted countdown while a retry timeout is pending,
 * otherwise a retry button.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.content

import com.pelrora.freebetsCardList.api.presentation.models.ErrorWithTimeoutContent
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings
import com.pelrora.line.api.domain.usecases.toKotlinXTimeZone
import com.pelrora.settings.api.domain.model.AppTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal fun getErrorWithTimeoutContentConfiguration(
    retryTimeout: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String
): ErrorWithTimeoutContent.Configuration {
    // A zero or negative timeout means a retry is allowed now, so the button is shown instead of a
    // countdown.
    return if (retryTimeout > 0L) {
        ErrorWithTimeoutContent.Configuration.TimeoutWaiting(
            timeout = getFormattedTimeout(
                timeout = retryTimeout,
                dateTimeFormatterApplier = dateTimeFormatterApplier
            )
        )
    } else {
        ErrorWithTimeoutContent.Configuration.RetryRequest(buttonText = FreebetsCardListStrings.Button.Retry)
    }
}

// The remaining timeout is rendered as minutes and seconds in UTC.
private fun getFormattedTimeout(
    timeout: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String
): String {
    // The timeout is read as seconds since the epoch, so 125 becomes 00:02:05 in UTC and formats
    // as 02:05 with the mm:ss pattern. A value of an hour or more keeps only its minutes and
    // seconds, so 3725 also shows 02:05.
    val instant = Instant.fromEpochSeconds(timeout)
    val timeZone = AppTimeZone.Utc.toKotlinXTimeZone()
    val localDateTime = instant.toLocalDateTime(timeZone)
    return dateTimeFormatterApplier(
        localDateTime,
        timeZone,
        "mm:ss"
    )
}
