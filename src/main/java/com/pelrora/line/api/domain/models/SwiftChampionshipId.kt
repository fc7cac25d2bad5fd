/*
 * Pairs a SwiftSportId with an integer; compared by identity.
 */
package com.pelrora.line.api.domain.models

class SwiftChampionshipId(val sportId: SwiftSportId, val value: Int)
