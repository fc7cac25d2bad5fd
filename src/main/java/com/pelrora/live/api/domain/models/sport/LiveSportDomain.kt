/*
 * Holds one sport's id, name, an integer orderPop, and its championships, which may be null, plus
 * a flag that defaults to false.
 */
package com.pelrora.live.api.domain.models.sport

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain

data class LiveSportDomain(
    val id: SportId,
    val name: String,
    val orderPop: Int,
    val championships: LiveChampionshipsDomain?,
    val isNeedRemoveAfterReCheckSportInFilter: Boolean = false
)
