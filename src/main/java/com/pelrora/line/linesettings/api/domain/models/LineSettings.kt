/*
 * Immutable value with two sort choices plus time and duration filters, compared field by field.
 */
package com.pelrora.line.linesettings.api.domain.models

data class LineSettings(
    val sportsSortingType: SortingType,
    val byTime: FilterByTime,
    val byDuration: FilterByDuration,
    val sortingType: SortingType
) {
}
