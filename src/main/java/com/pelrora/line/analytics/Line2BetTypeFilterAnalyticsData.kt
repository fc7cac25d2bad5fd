/*
 * Groups one bet type filter choice, whose type is a TemplateId; every field is nullable.
 */
package com.pelrora.line.analytics

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.templates.api.domain.models.TemplateId

data class Line2BetTypeFilterAnalyticsData(
    val sportId: SportId?,
    val currentDestinationId: Int?,
    val type: TemplateId?
)
