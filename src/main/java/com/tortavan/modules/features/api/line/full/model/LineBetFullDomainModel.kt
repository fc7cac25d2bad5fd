/*
 * Wraps a single EventsDomainModel in a data class, so equality depends only on that model.
 */
package com.tortavan.modules.features.api.line.full.model

import com.tortavan.modules.features.api.events.model.EventsDomainModel

data class LineBetFullDomainModel(
    val eventsModel: EventsDomainModel,
)
