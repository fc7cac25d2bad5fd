/*
 * Wraps an EventsDomainModel as the value that PopularRepository stores.
 */
package com.tortavan.modules.features.api.popular.model

import com.tortavan.modules.features.api.events.model.EventsDomainModel

data class PopularDomainModel(
    val eventsModel: EventsDomainModel
)
