/*
 * Wraps a single EventsDomainModel in a data class, so equality depends only on that model.
 */
package com.tortavan.modules.features.api.live.model

import com.tortavan.modules.features.api.events.model.EventsDomainModel

data class LiveDomainModel (
    val eventsModel: EventsDomainModel
)
