/*
 * Records the sorting type plus the time and duration filters applied to line events; all three
 * are required, with no defaults.
 */
package com.pelrora.line.analytics

import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.SortingType

data class Line2AnalyticsSortEventsApplyFilterData(
    val sortingType: SortingType,
    val byTime: FilterByTime,
    val byDuration: FilterByDuration,
)
