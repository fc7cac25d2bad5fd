/*
 * Pairs an event id and status with two BetMap lists, main and full.
 */
package com.tortavan.modules.features.api.events.model

data class SingleEventModel(
    val idEvent: String,
    val mainList: List<BetMap>,
    val fullBets: List<BetMap>,
    val singleEventStatus: SingleEventStatus
)
