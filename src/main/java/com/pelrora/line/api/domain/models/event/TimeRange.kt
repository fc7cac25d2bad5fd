/*
 * Sorts an event's start into today, tomorrow or any other day.
 */
package com.pelrora.line.api.domain.models.event

/**
 * Day of the event seen from the user's time zone.
 */
enum class TimeRange {
    TODAY, TOMORROW, OTHER
}
