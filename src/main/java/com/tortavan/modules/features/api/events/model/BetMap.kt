package com.tortavan.modules.features.api.events.model

/**
 * The bets of one event, keyed by their template block name.
 */
data class BetMap(
    val eventId: Long?,
    val results: Map<String, BetInfo>
)
