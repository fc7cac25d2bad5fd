package com.pelrora.line.api.domain.models

/**
 * Keyed by championship id; the map's iteration order is the display order.
 */
data class Championships(val value: Map<ChampionshipId, Championship>)
