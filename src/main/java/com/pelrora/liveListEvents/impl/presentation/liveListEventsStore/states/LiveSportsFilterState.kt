/*
 * Sport filter state: the checked sport id, the sports to show, and an optional position to scroll
 * to.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.sport.LiveSportDomain

data class LiveSportsFilterState(
    val checkedSportId: SportId,
    val sports: List<LiveSportDomain>,
    val scrollToSportWithPosition: Int?
)
