/*
 * Pairs a SwiftChampionshipId with a number; as a plain class, equality is by reference.
 */
package com.pelrora.line.api.domain.models.event

import com.pelrora.line.api.domain.models.SwiftChampionshipId

class EventIdSwift(
    val championshipId: SwiftChampionshipId,
    val value: Int
)
