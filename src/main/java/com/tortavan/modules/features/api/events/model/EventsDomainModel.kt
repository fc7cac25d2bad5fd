/*
 * Wraps a list of single-event models as one result value.
 */
package com.tortavan.modules.features.api.events.model

data class EventsDomainModel(
    val events: List<SingleEventModel>
)
