/*
 * Sports filter state: the checked sport, the offered sports and an optional scroll position.
 */
package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.Sport
import com.pelrora.line.api.domain.models.SportId

data class LineSportsFilterState(
    val checkedSportId: SportId,
    val sports: List<Sport>,
    val scrollToSportWithPosition: Int?,
)
