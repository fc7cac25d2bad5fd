/*
 * Wraps a single EventsDomainModel in a data class, so equality depends only on that model.
 */
package com.tortavan.modules.features.api.live.bet.full.model

import com.tortavan.modules.features.api.events.model.EventsDomainModel

data class LiveBetFullDomainModel(
    val eventsModel: EventsDomainModel,
)
