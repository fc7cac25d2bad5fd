package com.pelrora.line.api.domain.models

/**
 * Data class: a championship is found through its sport, so equal ids need both parts.
 */
data class ChampionshipId(val sportId: SportId, val value: Int)
